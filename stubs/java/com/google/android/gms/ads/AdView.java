// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads, not used here): an empty
// layout, inflatable from a layout file, whose loadAd never loads anything. With no child it takes
// no room under wrap_content, like an ad view that has no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, while the real AdView requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
