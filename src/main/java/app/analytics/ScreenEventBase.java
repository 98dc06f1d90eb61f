package app.analytics;

import com.facebook.appevents.j_2;

public abstract class ScreenEventBase
extends j_2 {
    /**
     * Set once at construction; subclasses supply it through super.
     */
    public final String eventName;

    public ScreenEventBase(String eventName) {
        this.eventName = eventName;
    }
}
