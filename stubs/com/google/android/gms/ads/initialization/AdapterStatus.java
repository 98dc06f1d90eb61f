// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): no ad is ever loaded or shown.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    State getInitializationState();

    String getDescription();

    int getLatency();

    enum State { NOT_READY, READY }
}
