package analytics;

import app.analytics.ScreenEventBase;

/**
 * Screen events reported when the sign-up, help-centre, update and battle screens' view models start, and the battle's
 * result dialog.
 */
public final class AnalyticsEvents extends ScreenEventBase {
    public static final AnalyticsEvents SIGN_UP_VIEW = new AnalyticsEvents("sign up");
    // Reported by the email sign-up dialog each time its view is created.
    public static final AnalyticsEvents SIGN_UP_EMAIL_OPENED = new AnalyticsEvents("sign up email");
    public static final AnalyticsEvents ARTICLE_VIEW = new AnalyticsEvents("article");
    public static final AnalyticsEvents ARTICLES_OPENED = new AnalyticsEvents("articles");
    public static final AnalyticsEvents SECTIONS_OPENED = new AnalyticsEvents("sections");
    public static final AnalyticsEvents UPDATE_APP_SCREEN = new AnalyticsEvents("update app");
    public static final AnalyticsEvents BATTLE_OPEN = new AnalyticsEvents("battle");
    // Reported by the battle's result dialog each time its view is created.
    public static final AnalyticsEvents RESULT_BATTLE_SHOWN = new AnalyticsEvents("battle result");

    public AnalyticsEvents(String eventName) {
        super(eventName);
    }
}
