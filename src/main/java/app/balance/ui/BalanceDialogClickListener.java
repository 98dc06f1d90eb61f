/*
 * Sends a click on one of the balance dialog's buttons to one of two static handlers on the
 * fragment, picked by the int given to the constructor.
 */
package app.balance.ui;

import android.view.View;

public final class BalanceDialogClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final BalanceDialogFragment f$0;

    public BalanceDialogClickListener(BalanceDialogFragment balanceDialogFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = balanceDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Value 0 runs the confirm handler; any other value runs the close handler.
        switch (this.$r8$classId) {
            case 0:
                BalanceDialogFragment.onViewCreated$lambda$4$lambda$2(this.f$0, view);
                return;
            default:
                BalanceDialogFragment.onViewCreated$lambda$4$lambda$3(this.f$0, view);
                return;
        }
    }
}
