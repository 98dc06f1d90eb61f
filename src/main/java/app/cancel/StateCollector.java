/*
 * Handles the values passed to a on behalf of CancelBadDealDialogFragment, and classId sets what
 * those values are. With 0 it takes each DealCancelState and shows either the button or the
 * progress bar. Otherwise it takes effects and dismisses the dialog, restarts the countdown timer
 * or shows a rewarded ad. It shares the fragment's countdownTimer field with DialogClickListener,
 * which cancels that timer when the dialog is closed.
 */
package app.cancel;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.ProgressBar;

import mn.f_2;

import qm.m_2;

import app.rewardads.RewardedAdManager;

import app.dailyreward.CountdownTicker;

import app.context.g_2;

import app.trading.ViewModelUpdateLambda;

import kotlin.jvm.internal.Intrinsics;

public final class StateCollector implements f_2 {
    public final int $r8$classId;
    public final CancelBadDealDialogFragment fragment;

    public StateCollector(CancelBadDealDialogFragment cancelBadDealDialogFragment, int i) {
        this.$r8$classId = i;
        this.fragment = cancelBadDealDialogFragment;
    }

    @Override
    public final Object a(Object obj, g_2 continuation) {
        switch (this.$r8$classId) {
            case 0: {
                DealCancelState dealCancelState = (DealCancelState) obj;
                // While loading, the button is GONE (8) and the progress bar VISIBLE (0), and the
                // reverse otherwise, so only one of the two shows at a time.
                android.support.v4.media.b_2 requireBinding = this.fragment.requireBinding();
                ((Button) requireBinding.d).setVisibility(dealCancelState.loading ? 8 : 0);
                ((ProgressBar) requireBinding.g).setVisibility(dealCancelState.loading ? 0 : 8);
                return m_2.a;
            }
            default: {
                CancelBadDealDialogFragmentEffect cancelBadDealDialogFragmentEffect = (CancelBadDealDialogFragmentEffect) obj;
                CancelBadDealDialogFragment cancelBadDealDialogFragment2 = this.fragment;
                // The two UnitAction singletons are matched by comparison with these instances and
                // TimerStart by its type; any other effect does nothing.
                if (Intrinsics.areEqual(cancelBadDealDialogFragmentEffect, UnitAction.DISMISS)) {
                    cancelBadDealDialogFragment2.dismissAllowingStateLoss();
                } else if (cancelBadDealDialogFragmentEffect instanceof TimerStart) {
                    long j = ((TimerStart) cancelBadDealDialogFragmentEffect).durationMillis;
                    // Any running timer is cancelled first, so two TimerStart effects in a row
                    // never leave two tickers running; the new ticker takes its place in the
                    // fragment's field.
                    CountDownTimer countDownTimer = cancelBadDealDialogFragment2.countdownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    (cancelBadDealDialogFragment2.countdownTimer = new CountdownTicker(j, cancelBadDealDialogFragment2, 1)).start();
                } else if (Intrinsics.areEqual(cancelBadDealDialogFragmentEffect, UnitAction.REWARD_AD)) {
                    RewardedAdManager rewardedAdManager = cancelBadDealDialogFragment2.rewardAdController;
                    // rewardAdController must be set before a REWARD_AD effect arrives, or this
                    // throws an uninitialized-property exception.
                    if (rewardedAdManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardAdController");
                        throw null;
                    }
                    rewardedAdManager.showAd(new ViewModelUpdateLambda(cancelBadDealDialogFragment2, 18), false);
                }
                return m_2.a;
            }
        }
    }
}
