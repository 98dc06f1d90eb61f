package app.analytics.events;

/**
 * Base for analytics events; the flags passed in only decide whether a creation timestamp is
 * recorded.
 */
public abstract class Event {
    /**
     * Epoch milliseconds as a decimal string, or null when bit 1 of the flags was clear.
     */
    public final String timestamp;

    public Event(int flags) {
        String timestamp;
        // Bit 1 of the flags requests a creation timestamp.
        if ((flags & 1) != 0) {
            timestamp = String.valueOf(System.currentTimeMillis());
        } else {
            timestamp = null;
        }

        this.timestamp = timestamp;
    }
}
