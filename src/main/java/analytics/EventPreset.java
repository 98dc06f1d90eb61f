package analytics;

import app.analytics.ScreenEventBase;

/**
 * Screen events of the reward and rating dialogs (reported when the dialog's view model starts or
 * when the reward it shows is taken) and of the splash, wallet, referral and settings screens
 * (reported when the screen or its view model starts).
 */
public final class EventPreset extends ScreenEventBase {
    public static final EventPreset APP_RATING = new EventPreset("app rating");
    public static final EventPreset REGISTRATION_REWARD = new EventPreset("registration reward");
    public static final EventPreset INVITED_REWARD = new EventPreset("invited reward");
    public static final EventPreset DEMO_PARTNER = new EventPreset("demo partner");
    public static final EventPreset SCREEN_VIEWED = new EventPreset("splash");
    public static final EventPreset WALLET_SCREEN = new EventPreset("wallet");
    public static final EventPreset REFERRAL_SCREEN = new EventPreset("referral");
    public static final EventPreset USER_SETTINGS_SCREEN = new EventPreset("user settings");

    public EventPreset(String eventName) {
        super(eventName);
    }
}
