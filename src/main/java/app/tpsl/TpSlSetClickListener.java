/*
 * Click handler for the dialog's cancel button (index 0) and close icon (index 1). Both branches
 * put back the take-profit and stop-loss values captured before onViewCreated seeded them from the
 * item, then dismiss the dialog.
 */
package app.tpsl;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TpSlSetClickListener implements View.OnClickListener {
    public final int index;
    public final TpSlDialogFragment fragment;
    /**
     * Captured in onViewCreated before the item's amounts are copied in; for a fragment whose
     * amount fields were never set, these are 0.
     */
    public final long initialTakeProfit;
    public final long initialStopLoss;

    public TpSlSetClickListener(TpSlDialogFragment tpSlDialogFragment, long initialTakeProfit, long initialStopLoss, int index) {
        this.index = index;
        this.fragment = tpSlDialogFragment;
        this.initialTakeProfit = initialTakeProfit;
        this.initialStopLoss = initialStopLoss;
    }

    // Restores the values the dialog was opened with and closes it.
    @Override
    public final void onClick(View view) {
        int i = this.index;
        long stopLoss = this.initialStopLoss;
        long takeProfit = this.initialTakeProfit;
        TpSlDialogFragment tpSlDialogFragment = this.fragment;
        switch (i) {
            case 0:
                int flag = TpSlDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tpSlDialogFragment, "this$0");
                // Example: opened with takeProfit 0 and an item whose tpAmount is 150, the dialog
                // shows 150, and cancel writes 0 back.
                tpSlDialogFragment.takeProfit = takeProfit;
                tpSlDialogFragment.stopLoss = stopLoss;
                tpSlDialogFragment.dismiss();
                return;
            default:
                int flag2 = TpSlDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tpSlDialogFragment, "this$0");
                tpSlDialogFragment.takeProfit = takeProfit;
                tpSlDialogFragment.stopLoss = stopLoss;
                tpSlDialogFragment.dismiss();
                return;
        }
    }
}
