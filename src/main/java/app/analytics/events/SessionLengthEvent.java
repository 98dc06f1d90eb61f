/*
 * Timestamped analytics event reporting a session's length as a whole number of seconds.
 */
package app.analytics.events;

public final class SessionLengthEvent extends Event {
    public final int seconds;

    public SessionLengthEvent(int seconds) {
        super(3);
        this.seconds = seconds;
    }

    @Override
    public final String toString() {
        return "SessionLength: " + seconds;
    }
}
