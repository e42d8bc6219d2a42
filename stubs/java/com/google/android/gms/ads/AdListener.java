// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, not used here): callbacks
// with empty bodies. The stand-in never calls onAdLoaded or onAdOpened; a load ends in
// onAdFailedToLoad.
package com.google.android.gms.ads;

/**
 * The real AdListener also has onAdClosed and onAdClicked.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
