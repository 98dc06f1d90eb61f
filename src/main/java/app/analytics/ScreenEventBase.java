/*
 * Abstract base for screen analytics events, storing the event name given at construction.
 */
package app.analytics;

import app.events.AppEventBase;

public abstract class ScreenEventBase
extends AppEventBase {
    public final String eventName;

    public ScreenEventBase(String eventName) {
        this.eventName = eventName;
    }
}
