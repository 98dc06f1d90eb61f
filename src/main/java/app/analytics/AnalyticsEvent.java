package app.analytics;

import app.events.AppEventBase;
import core.EventLabel;

/**
 * Base class for events that carry a name and a params label.
 */
public abstract class AnalyticsEvent extends AppEventBase {
    public final String name;
    public final EventLabel params;

    public AnalyticsEvent(String str, EventLabel eventLabel) {
        this.name = str;
        this.params = eventLabel;
    }
}
