/*
 * Session-start event; an odd flags value gives it a creation timestamp.
 */
package app.analytics.events;

public final class NewSessionEvent extends Event {
    public NewSessionEvent(int i) {
        super(i);
    }

    @Override
    public final String toString() {
        return "NewSession";
    }
}
