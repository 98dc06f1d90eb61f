// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no ad is ever loaded or shown.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {}

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
