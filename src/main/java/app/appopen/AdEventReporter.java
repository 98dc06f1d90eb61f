/*
 * Bundles the analytics reporter and the event hub so that ad callbacks can report through one
 * object.
 */
package app.appopen;

import app.analytics.EventReporter;

import app.events2.EventHub;

public final class AdEventReporter {
    public final EventReporter events;
    public final EventHub tracker;

    public AdEventReporter(EventReporter eventReporter, EventHub eventHub) {
        this.events = eventReporter;
        this.tracker = eventHub;
    }
}
