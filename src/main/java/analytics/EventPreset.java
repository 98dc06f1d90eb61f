package analytics;

import app.analytics.ScreenEventBase;

/**
 * Screen events of the reward and rating dialogs, reported when the dialog's view model starts or
 * when the reward it shows is taken.
 */
public final class EventPreset extends ScreenEventBase {
    public static final EventPreset APP_RATING = new EventPreset("app rating");
    public static final EventPreset REGISTRATION_REWARD = new EventPreset("registration reward");
    public static final EventPreset INVITED_REWARD = new EventPreset("invited reward");
    public static final EventPreset DEMO_PARTNER = new EventPreset("demo partner");

    public EventPreset(String eventName) {
        super(eventName);
    }
}
