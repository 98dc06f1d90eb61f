/*
 * Boolean holder that forwards onChanged to its target: kind 0 runs the target as an Action, and
 * any other kind passes the new value to it as a BooleanConsumer.
 */
package app.disposal;

public final class BooleanListener extends BooleanValue {

    public final int kind;
    public final Object target;

    /**
     * The no-argument super constructor leaves notifying false, so it is set here; value starts
     * false.
     */
    public BooleanListener(Action action, final int type) {

        super();
        notifying = true;
        kind = type;
        target = action;
    }

    public final void onChanged(final boolean oldValue, final boolean newValue) {

        switch (kind) {

            case 0: final Action listener = (Action) target;
                    listener.run();
                    break;

            default:
                    final BooleanConsumer consumer = (BooleanConsumer) target;
                    consumer.accept(newValue);
                    break;
        }
    }

    public BooleanListener(final int type, final Object reference, final boolean initialValue) {

        super(initialValue);
        kind = type;
        target = reference;
    }
}
