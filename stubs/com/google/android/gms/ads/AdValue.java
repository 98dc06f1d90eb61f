// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no ad is ever loaded or shown.
package com.google.android.gms.ads;

public final class AdValue {
    public int getPrecisionType() { return 0; }

    public String getCurrencyCode() { return "USD"; }

    public long getValueMicros() { return 0L; }
}
