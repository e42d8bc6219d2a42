// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads, not used here): an empty
// request made by AdRequest.Builder().build(). No ad is ever loaded with it.
package com.google.android.gms.ads;

public class AdRequest {

    /** Error code passed to listeners: no ad to show. */
    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
