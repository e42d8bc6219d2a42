/*
 * Shows the holder's interstitial ad as soon as it finishes loading; an opened ad goes straight to
 * the base listener.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

import free.redbox.apps.lighthousephotoframe.pojo.IntertitialAds;

public final class InterstitialAdListener extends AdListener {
	final IntertitialAds ads;

	public InterstitialAdListener(IntertitialAds ads) {
		this.ads = ads;
	}

	@Override
	public final void onAdOpened() {
		super.onAdOpened();
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		// isLoaded guards show, so only a ready ad is shown.
		if (ads.interstitialAd.isLoaded())
			ads.interstitialAd.show();
	}
}
