/*
 * Two data-free effect singletons, DISMISS and REWARD_AD, that StateCollector tells apart by
 * comparing against these instances.
 */
package app.cancel;

public final class UnitAction extends CancelBadDealDialogFragmentEffect {
    public static final UnitAction DISMISS;
    public static final UnitAction REWARD_AD;

    static {
        DISMISS = new UnitAction();
        REWARD_AD = new UnitAction();
    }
}
