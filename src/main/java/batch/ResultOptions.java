/*
 * Holds a priority and an enabled flag; the constructor's consumed argument is accepted but not
 * stored.
 */
package batch;

public final class ResultOptions {
    public final int priority;
    public final boolean enabled;

    public ResultOptions(boolean consumed, int priority, boolean enabled) {
        this.priority = priority;
        this.enabled = enabled;
    }
}
