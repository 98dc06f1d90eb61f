package app.disposal;

/**
 * What a chart value's listener runs when the value changes (BooleanListener, ValueListener and
 * IntListener of kind 0).
 */
public interface Action {
    void run();
}
