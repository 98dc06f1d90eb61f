/*
 * Contract that turns an event into a name/value pair, or null when nothing is reported.
 */
package app.analytics.events;

import kotlin.Pair;

public abstract class EventTrigger {
    public abstract Pair<String, String> evaluate(Event event);
}
