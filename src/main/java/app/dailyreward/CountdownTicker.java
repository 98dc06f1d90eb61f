/*
 * Counts down with a one-second tick and writes the remaining time into one of three kinds of
 * target, cast from target on each callback according to kind. onTick formats the time differently
 * for each kind. onFinish hides, dismisses or swaps views for that target. The target's type must
 * match kind, or the casts throw ClassCastException.
 */
package app.dailyreward;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.a_2;
import com.trading.battle.presentation.view.WeekendView;

import java.util.concurrent.TimeUnit;

import app.analytics.Localization;
import app.analytics.LocalizationKey;
import app.base.ScopedFragment;
import app.buffer.Strings;
import app.cancel.CancelBadDealDialogFragment;
import app.chart2.WeekendListener;
import app.currency.pairs.CurrencyListFragment;
import app.tpsl.WeekendDialogFragment;
import ads.protocol.DurationUtils;
import com.lannovia.app.databinding.FragmentListCurrencyBinding;
import kotlin.jvm.internal.Intrinsics;
// kind 0 drives the daily reward dialog, kind 1 the cancel-bad-deal dialog, any other kind a WeekendView
public final class CountdownTicker extends CountDownTimer {

    public final int kind;

    public final Object target;

    public CountdownTicker(long millisInFuture, Object target, int kind) {
        // The tick interval is fixed at 1000 ms, so onTick runs about once a second until
        // millisInFuture has elapsed.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = target;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                ((DailyRewardDialog) this.target).getBinding().tvTimerTitle.setVisibility(View.GONE);
                return;
            case 1:
                CancelBadDealDialogFragment cancelBadDealDialogFragment = (CancelBadDealDialogFragment) this.target;
                // The flag is set before the state check, so it stays true even when the dismiss
                // below is skipped because the fragment's state is already saved.
                cancelBadDealDialogFragment.dismissRequested = true;
                if (cancelBadDealDialogFragment.isStateSaved()) {
                    return;
                }
                cancelBadDealDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                // A WeekendView without a listener finishes with no effect; otherwise the listener
                // must be a ScopedFragment, whose id selects the host fragment type.
                WeekendListener viewListener = ((WeekendView) this.target).listener;
                if (viewListener != null) {
                    ScopedFragment scopedFragment = (ScopedFragment) viewListener;
                    int fragmentId = scopedFragment.id;
                    Fragment fragment = scopedFragment.fragment;
                    switch (fragmentId) {
                        // id 0 treats the host as a WeekendDialogFragment and closes it; any other
                        // id treats it as a CurrencyListFragment, hiding its weekend view and
                        // showing its list, each only if that view exists.
                        case 0:
                            ((WeekendDialogFragment) fragment).dismissAllowingStateLoss();
                            break;
                        default:
                            FragmentListCurrencyBinding imageCacheManager = ((CurrencyListFragment) fragment).getBinding();
                            WeekendView weekendView = (WeekendView) imageCacheManager.weekendView;
                            if (weekendView != null) {
                                DurationUtils.hide(weekendView);
                            }
                            RecyclerView recyclerView = imageCacheManager.recyclerView;
                            if (recyclerView != null) {
                                DurationUtils.show(recyclerView);
                            }
                            break;
                    }
                    break;
                }
                return;
        }
        return;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                // Takes whole hours, then minutes and seconds from what is left: 3,725,000 ms
                // gives 1 h, the remaining 125,000 ms gives 2 min, and the last 5,000 ms gives 5
                // s. Hours are not reduced modulo 24.
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                TimeUnit timeUnit = TimeUnit.HOURS;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - timeUnit.toMillis(hours));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - timeUnit.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes));
                // The translated pattern receives hours, minutes and seconds as its three
                // arguments, in that order.
                String timerFormat = ((DailyRewardDialog) this.target).getLocalization().translate(LocalizationKey.timer_hour_min_second);
                String strFormat = Strings.format(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3, timerFormat, "format(...)");
                ((DailyRewardDialog) this.target).getBinding().tvTimerTitle.setText(strFormat);
                return;
            case 1:
                long secondsPerMinute = 60;
                // Only minutes and seconds are passed, each modulo 60; 125,000 ms gives 2 minutes
                // and 5 seconds.
                long remainingSeconds = (millisUntilFinished / 1000) % secondsPerMinute;
                long remainingMinutes = (millisUntilFinished / 60000) % secondsPerMinute;
                CancelBadDealDialogFragment cancelBadDealDialogFragment = (CancelBadDealDialogFragment) this.target;
                TextView descriptionText = cancelBadDealDialogFragment.requireBinding().tvTimer;
                Localization localization = cancelBadDealDialogFragment.localization;
                if (localization != null) {
                    descriptionText.setText(localization.translate(LocalizationKey.cancel_bad_deal_desc, Long.valueOf(remainingMinutes), Long.valueOf(remainingSeconds)));
                    return;
                } else {
                    // localization is set late; a tick that arrives before it is set throws
                    // instead of updating the text.
                    Intrinsics.throwUninitializedPropertyAccessException("localization");
                    throw null;
                }
            default:
                // Integer division yields whole days, then converted to float; multiplied by 24,
                // they restore the hours that the modulo-24 step removes, so clockHours is the
                // total. For 90,061,000 ms: days 1, dayHours 24, 25 % 24 = 1, so clockHours is 25,
                // with minutes 1 and seconds 1.
                float days = millisUntilFinished / 86400000;
                long unitsPerMinute = 60;
                long clockSeconds = (millisUntilFinished / 1000) % unitsPerMinute;
                long clockMinutes = (millisUntilFinished / 60000) % unitsPerMinute;
                long hoursPerDay = 24;
                long dayHours = (long) (days * ((float) hoursPerDay));
                long clockHours = ((millisUntilFinished / 3600000) % hoursPerDay) + dayHours;
                String minutesText;
                // Values of 10 or more use String.valueOf; smaller ones go through a_2.i with a
                // "0" argument. The three parts are joined by colons.
                String hoursText = (clockHours >= 10 ? String.valueOf(clockHours) : a_2.i("0", clockHours)) + ":";
                if (clockMinutes >= 10) {
                    minutesText = String.valueOf(clockMinutes);
                } else {
                    minutesText = a_2.i("0", clockMinutes);
                }
                String timeText = hoursText + minutesText + ":" + (clockSeconds >= 10 ? String.valueOf(clockSeconds) : a_2.i("0", clockSeconds));
                TextView textView = WeekendView.bindingOf((WeekendView) this.target).valueText;
                // If the value text view is missing, the update is skipped.
                if (textView != null) {
                    textView.setText(timeText);
                    return;
                }
                return;
        }
    }
}
