/*
 * Long-click listener that raises one boolean flag on the dialog and posts the dialog's callback
 * to its handler. Action 0 sets switchChecked, 1 sets pendingRestore, 2 sets adjusting, and any
 * other number sets pendingSetup. ResetFlagTouchListener clears the same flag, by the same action
 * number, on ACTION_UP or ACTION_CANCEL. A flag therefore stays true only while the press is held.
 */
package app.tpsl;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HoldFlagLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final TakeProfitStopLossDialogFragment dialog;

    public HoldFlagLongClickListener(TakeProfitStopLossDialogFragment dialog, int n) {
        this.action = n;
        this.dialog = dialog;
    }

    public final boolean onLongClick(View view) {
        int action = this.action;
        TakeProfitStopLossDialogFragment takeProfitStopLossDialogFragment = this.dialog;
        switch (action) {
            case 0: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                // The flag is set before the post, so the callback already sees it as true when it
                // runs later from the handler's queue.
                takeProfitStopLossDialogFragment.switchChecked = true;
                takeProfitStopLossDialogFragment.handler.post(takeProfitStopLossDialogFragment.callback);
                // Returning false reports the long click as not consumed, so the view's normal
                // long-press handling still proceeds.
                return false;
            }
            case 1: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                takeProfitStopLossDialogFragment.pendingRestore = true;
                takeProfitStopLossDialogFragment.handler.post(takeProfitStopLossDialogFragment.callback);
                return false;
            }
            case 2: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                takeProfitStopLossDialogFragment.adjusting = true;
                takeProfitStopLossDialogFragment.handler.post(takeProfitStopLossDialogFragment.callback);
                return false;
            }
            default: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                takeProfitStopLossDialogFragment.pendingSetup = true;
                takeProfitStopLossDialogFragment.handler.post(takeProfitStopLossDialogFragment.callback);
                return false;
            }
        }
    }
}
