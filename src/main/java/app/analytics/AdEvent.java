package app.analytics;

import com.facebook.appevents.j_2;

/**
 * Base for ad events; both the name and the ad id are fixed at construction.
 */
public abstract class AdEvent
extends j_2 {
    public final String eventName;
    public final String adId;

    public AdEvent(String eventName, String adId) {
        this.eventName = eventName;
        this.adId = adId;
    }
}
