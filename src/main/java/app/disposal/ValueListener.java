/*
 * ObservableValue that forwards onChanged to its target: kind 0 runs the target as an Action, and
 * any other kind passes old and new values to it as a PairConsumer.
 */
package app.disposal;

public final class ValueListener<T> extends ObservableValue<T> {

    public final int kind;
    public final Object target;

    /**
     * The no-argument super constructor leaves value null.
     */
    public ValueListener(Object listener, int type) {
        kind = type;
        target = listener;
    }

    @Override
    public final void onChanged(final Object oldValue, final Object newValue) {

        switch (kind) {

            case 0: final Action listener = (Action) target;
                    listener.run();
                    break;

            default:
                    final PairConsumer consumer = (PairConsumer) target;
                    consumer.accept(oldValue, newValue);
                    break;
        }
    }

    /**
     * The initial value is stored without firing a callback.
     */
    public ValueListener(final int type, final Object reference, final T initialValue) {

        super(initialValue);
        kind = type;
        target = reference;
    }
}
