/*
 * Click handler for dialog buttons whose behaviour is chosen by the action code given at
 * construction: 0 just dismisses the dialog, while any other code asks the dialog's view model to
 * navigate to the shop destination and then dismisses.
 */
package app.premium;

import android.view.View;

import app.navigation.Destinations;

import com.trading.battle.presentation.common.needpremium.NeedPremiumDialogViewModel;


public final class DialogButtonListener implements android.view.View.OnClickListener {
    public final int action;
    public final NeedPremiumDialogFragment dialog;

    public DialogButtonListener(NeedPremiumDialogFragment alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        NeedPremiumDialogFragment needPremiumDialogFragment = this.dialog;
        // Codes are not range-checked, and anything but 0, including negatives, takes the default
        // branch.
        switch (action) {
            case 0:
                int instanceId = NeedPremiumDialogFragment.instanceId;
                // Throws if the dialog reference is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(needPremiumDialogFragment, "this$0");
                needPremiumDialogFragment.dismiss();
                return;
            default:
                int currentInstanceId = NeedPremiumDialogFragment.instanceId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(needPremiumDialogFragment, "this$0");
                NeedPremiumDialogViewModel needPremiumDialogViewModel = needPremiumDialogFragment.getViewModel();
                needPremiumDialogViewModel.settings.navigateTo(Destinations.shop());
                needPremiumDialogFragment.dismiss();
                return;
        }
    }
}
