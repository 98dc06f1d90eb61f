/*
 * Base for events built with flags 0, which leaves timestamp null.
 */
package app.analytics.events;

public abstract class UntimedEvent extends Event {
    protected UntimedEvent() {
        super(0);
    }
}
