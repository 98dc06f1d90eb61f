package app.analytics.events;

import qm.g_2;

public abstract class EventTrigger {
    /**
     * Returns null when the event should not be reported; subclasses cast the event to their own
     * type.
     */
    public abstract g_2 evaluate(Event event);
}
