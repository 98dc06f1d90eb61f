// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no ad is ever loaded or shown.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
