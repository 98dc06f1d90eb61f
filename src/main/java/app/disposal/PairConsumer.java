/*
 * Callback receiving a change's old and new values, as ValueListener passes them.
 */
package app.disposal;

public interface PairConsumer {

    void accept(Object oldValue, Object newValue);
}
