/*
 * Wraps one interstitial ad that its loading method builds, gives an ad unit id and starts
 * loading.
 */
package free.redbox.apps.lighthousephotoframe.pojo;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.InterstitialAdListener;

public class IntertitialAds {
    public InterstitialAd interstitialAd;
    /**
     * A void method, not a constructor, so interstitialAd stays null until a caller invokes it on
     * the new object.
     */
    public void IntertitialAds(Context context) {//load interstitial ads
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd=new InterstitialAd(context);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd(adRequest);
    }

}
