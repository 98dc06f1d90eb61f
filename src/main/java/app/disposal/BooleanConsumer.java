/*
 * Callback taking one boolean; BooleanListener passes it the new value.
 */
package app.disposal;

public interface BooleanConsumer {

    void accept(boolean newValue);
}
