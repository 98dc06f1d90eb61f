/*
 * Click listener for CancelBadDealDialogFragment whose classId picks one of two actions. With 0 it
 * stops the fragment's countdown timer, if there is one, and dismisses the dialog. Any other value
 * launches a coroutine in the view model's scope that runs DismissEffect for that view model.
 */
package app.cancel;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.trading.battle.presentation.home.tournament.deals.dialogs.cancel.CancelBadDealViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final CancelBadDealDialogFragment fragment;

    public DialogClickListener(CancelBadDealDialogFragment cancelBadDealDialogFragment, int i) {
        this.$r8$classId = i;
        this.fragment = cancelBadDealDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CancelBadDealDialogFragment cancelBadDealDialogFragment;
        switch (this.$r8$classId) {
            case 0:
                cancelBadDealDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(cancelBadDealDialogFragment, "this$0");
                // The timer is cancelled before the dismiss so its callbacks, which hold the
                // fragment, stop firing once the dialog is gone; the field may be null, so it is
                // checked first.
                CountDownTimer countDownTimer = cancelBadDealDialogFragment.countdownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                cancelBadDealDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                cancelBadDealDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(cancelBadDealDialogFragment, "this$0");
                CancelBadDealViewModel cancelBadDealViewModel = cancelBadDealDialogFragment.getViewModel();
                // getClass throws NullPointerException if getViewModel returned null, so that
                // failure comes before any coroutine is launched.
                cancelBadDealViewModel.getClass();
                // The coroutine runs in viewModelScope, so it is cancelled along with the view
                // model and not with this click.
                BuildersKt.launch(ViewModelKt.getViewModelScope(cancelBadDealViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DismissEffect(cancelBadDealViewModel).invoke(continuation));
                return;
        }
    }
}
