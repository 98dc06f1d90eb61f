/*
 * Counts down the time left to roll back a closed deal, ticking once per second, and shows it as
 * mm:ss inside the localized rollback text on the holder's button. When time runs out, the button
 * is hidden and its click listener is cleared.
 */
package app.deals;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.analytics.LocalizationKey;
import app.buffer.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class RollbackTimer extends CountDownTimer {
    public final ClosedDealViewHolder holder;
    public final DealAdapter state;

    public RollbackTimer(long millisInFuture, ClosedDealViewHolder closedDealViewHolder, DealAdapter dealAdapter) {
        // A tick interval of 1000 ms gives one onTick call per second until finish.
        super(millisInFuture, 1000L);
        this.holder = closedDealViewHolder;
        this.state = dealAdapter;
    }

    @Override
    public void onFinish() {
        // On finish the rollback button is hidden (GONE) and its click listener is
        // removed, so it can no longer be pressed.
        View button = this.holder.binding.btnRollback;
        Intrinsics.checkNotNullExpressionValue(button, "btnRollback");
        button.setVisibility(View.GONE);
        this.holder.binding.btnRollback.setOnClickListener(null);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Minutes and seconds are each taken modulo 60, so whole hours are dropped. For example,
        // 3,725,000 ms is 3725 s, giving seconds 5 and 62 minutes, giving minutes 2, shown as
        // 02:05.
        long seconds = (millisUntilFinished / 1000) % 60;
        long minutes = (millisUntilFinished / 60000) % 60;
        TextView button = this.holder.binding.btnRollback;
        DealAdapter dealAdapter = this.state;
        int viewType = dealAdapter.viewType;
        LocalizationKey localizationKey = LocalizationKey.simulator_closed_deal_rollback;
        Object[] args = {Strings.format(new Object[]{minutes, seconds}, 2, "%02d:%02d", "format(...)")};
        button.setText(dealAdapter.localizer.translate(localizationKey, args));
    }
}
