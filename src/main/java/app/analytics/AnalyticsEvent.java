/*
 * Base for analytics events, holding an event name and one key/value pair of parameters, both
 * fixed at construction.
 */
package app.analytics;

import app.events.AppEventBase;
import kotlin.Pair;

public abstract class AnalyticsEvent extends AppEventBase {
    public final String name;
    public final Pair<String, String> params;

    public AnalyticsEvent(String str, Pair<String, String> eventLabel) {
        this.name = str;
        this.params = eventLabel;
    }
}
