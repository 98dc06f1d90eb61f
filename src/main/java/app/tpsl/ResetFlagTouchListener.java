/*
 * Touch listener that clears the flag raised by HoldFlagLongClickListener under the same action
 * number once the finger lifts or the gesture is cancelled. Action 0 clears switchChecked, 1
 * pendingRestore, 2 adjusting and 3 pendingSetup. Every branch returns false, so the view's own
 * touch handling still runs, and that handling is what detects the long click that sets the flags
 * in the first place.
 */
package app.tpsl;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFlagTouchListener implements View.OnTouchListener {
    public final int action;
    /**
     * Typed as Object and cast to TakeProfitStopLossDialogFragment only inside actions 0 to 3.
     * Passing a different object makes those actions throw ClassCastException on the first touch.
     */
    public final Object target;

    public ResetFlagTouchListener(Object target, int n) {
        this.action = n;
        this.target = target;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0: {
                TakeProfitStopLossDialogFragment takeProfitStopLossDialogFragment = (TakeProfitStopLossDialogFragment) target;
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                // A cancelled gesture also ends the hold.
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && takeProfitStopLossDialogFragment.switchChecked) {
                    takeProfitStopLossDialogFragment.switchChecked = false;
                }
                // Returning false passes the event on. Returning true would stop the view from
                // seeing the rest of the gesture, including the long press.
                return false;
            }
            case 1: {
                TakeProfitStopLossDialogFragment takeProfitStopLossDialogFragment = (TakeProfitStopLossDialogFragment) target;
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && takeProfitStopLossDialogFragment.pendingRestore) {
                    takeProfitStopLossDialogFragment.pendingRestore = false;
                }
                return false;
            }
            case 2: {
                TakeProfitStopLossDialogFragment takeProfitStopLossDialogFragment = (TakeProfitStopLossDialogFragment) target;
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && takeProfitStopLossDialogFragment.adjusting) {
                    takeProfitStopLossDialogFragment.adjusting = false;
                }
                return false;
            }
            case 3: {
                TakeProfitStopLossDialogFragment takeProfitStopLossDialogFragment = (TakeProfitStopLossDialogFragment) target;
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && takeProfitStopLossDialogFragment.pendingSetup) {
                    takeProfitStopLossDialogFragment.pendingSetup = false;
                }
                return false;
            }
            // Any other action number neither casts the target nor touches a flag.
            default:
                // The decompiled bag's double-tap detector branch is held in src/main/java-pending.
                return false;
        }
    }
}
