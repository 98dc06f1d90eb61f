/*
 * Effect that asks the dialog to start a fresh CountdownTicker for durationMillis.
 */
package app.cancel;

public final class TimerStart extends CancelBadDealDialogFragmentEffect {
    public final long durationMillis;

    public TimerStart(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
