package events;

import app.analytics.AnalyticsEvent;
import kotlin.Pair;

/**
 * How the main screen was reached: from outside (a notification or a link opened it) or by a new
 * intent while it was running.
 */
public final class AppOpenEvent extends AnalyticsEvent {
    public static final AppOpenEvent EXTERNAL = new AppOpenEvent("external");
    public static final AppOpenEvent update = new AppOpenEvent("update");

    public AppOpenEvent(String source) {
        super("App open", new Pair<>("source", source));
    }
}
