/*
 * Click listener for a TakeProfitStopLossDialogFragment. It puts the dialog's takeProfit and
 * stopLoss back to their initial values and then dismisses the dialog. Both switch branches run
 * the same steps, so the action number passed to the constructor does not change the outcome.
 */
package app.tpsl;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyAndDismissListener implements View.OnClickListener {
    public final int action;
    public final TakeProfitStopLossDialogFragment dialog;

    public ApplyAndDismissListener(TakeProfitStopLossDialogFragment dialog, int n) {
        this.action = n;
        this.dialog = dialog;
    }

    /**
     * The dialog reference is checked for null before any field is written, so a null dialog
     * throws before anything is changed.
     */
    public final void onClick(View view) {
        int action = this.action;
        TakeProfitStopLossDialogFragment takeProfitStopLossDialogFragment = this.dialog;
        switch (action) {
            case 0: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                // Both values are restored before dismiss() is called, so they already hold their
                // initial values by the time the dismissal runs.
                takeProfitStopLossDialogFragment.takeProfit = takeProfitStopLossDialogFragment.initialTakeProfit;
                takeProfitStopLossDialogFragment.stopLoss = takeProfitStopLossDialogFragment.initialStopLoss;
                takeProfitStopLossDialogFragment.dismiss();
                return;
            }
            default: {
                int initialValue = TakeProfitStopLossDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(takeProfitStopLossDialogFragment, "this$0");
                takeProfitStopLossDialogFragment.takeProfit = takeProfitStopLossDialogFragment.initialTakeProfit;
                takeProfitStopLossDialogFragment.stopLoss = takeProfitStopLossDialogFragment.initialStopLoss;
                takeProfitStopLossDialogFragment.dismiss();
                return;
            }
        }
    }
}
