package analytics;

import app.analytics.AnalyticsScreen;

/**
 * Screen events that the help-centre, update and main view models report, each a screen name.
 */
public final class AnalyticsEvents {
    public static final AnalyticsScreen ARTICLE_VIEW = new AnalyticsScreen("article");
    public static final AnalyticsScreen ARTICLES_OPENED = new AnalyticsScreen("articles");
    public static final AnalyticsScreen SECTIONS_OPENED = new AnalyticsScreen("sections");
    public static final AnalyticsScreen UPDATE_APP_SCREEN = new AnalyticsScreen("update app");

    private AnalyticsEvents() {
    }
}
