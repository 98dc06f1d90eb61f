/*
 * Abstract base for ad analytics events, keeping the event name and the ad id it concerns.
 */
package app.analytics;

import app.events.AppEventBase;

public abstract class AdEvent
extends AppEventBase {
    public final String eventName;
    public final String adId;

    public AdEvent(String eventName, String adId) {
        this.eventName = eventName;
        this.adId = adId;
    }
}
