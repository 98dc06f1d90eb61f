/*
 * View holder for one deal row. The constructor fills the row's fixed labels once, using
 * Localization for the texts and string resources for the TP and SL labels. updateDirectionArrows
 * repaints the up and down arrow backgrounds and tints for a DealType, and
 * DealDirectionClickListener calls it after changing a model's direction in place.
 */
package deals;

import android.content.Context;
import android.view.View;
import ads.protocol.DurationUtils;
import app.analytics.Localization;
import app.analytics.LocalizationKey;
import app.lobby.messages.DealListAdapter;
import app.model3.DealType;
import androidx.recyclerview.widget.RecyclerView;
import app.tasks.DefaultRunnable;
import app.ui.binding.DealItemBinding;
import com.lannovia.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class DealViewHolder extends RecyclerView.ViewHolder {
    public final DealListAdapter adapterOwner;
    public final DealItemBinding binding;
    public final Localization localization;
    public Runnable onRetry = new DefaultRunnable(1);
    public static final int DEFAULT_ACTION = 0;

    public DealViewHolder(DealListAdapter dealListAdapter, DealItemBinding binding, Localization localization) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(localization, "localization");
        this.adapterOwner = dealListAdapter;
        this.binding = binding;
        this.localization = localization;
        // The root view's context supplies the R.string lookups below.
        Context context = binding.root.getContext();
        binding.textDirection.setText(localization.translate(LocalizationKey.simulator_open_deal_direction));
        binding.textSum.setText(localization.translate(LocalizationKey.simulator_open_deal_summa));
        binding.textMultiplier.setText(localization.translate(LocalizationKey.simulator_open_deal_multiplier));
        binding.textCopyDeal.setText(localization.translate(LocalizationKey.trader_copy_deal));
        binding.textTakeProfitStopLoss.setText(localization.translate(LocalizationKey.simulator_take_profit_and_stop_loss));
        binding.textTp.setText(context.getString(R.string.tp));
        binding.textSl.setText(context.getString(R.string.sl));
    }

    public final void updateDirectionArrows(DealType dealType) {
        DealItemBinding binding = this.binding;
        // BUY gives an active up arrow and an inactive down arrow; every other DealType gives the
        // reverse.
        binding.relativeArrowUp.setBackgroundResource(dealType == DealType.BUY ? R.drawable.background_arrow_up_active : R.drawable.background_arrow_up_inactive);
        binding.relativeArrowDown.setBackgroundResource(dealType == DealType.BUY ? R.drawable.background_arrow_down_inactive : R.drawable.background_arrow_down_active);
        View view = binding.relativeArrowUp;
        // Example: BUY tints the up arrow green and clears the down arrow's tint; SELL clears the
        // up arrow's tint and tints the down arrow red.
        if (dealType == DealType.BUY) {
            Intrinsics.checkNotNullExpressionValue(view, "relativeArrowUp");
            DurationUtils.setBackgroundTintColor(view, R.color.green);
        } else {
            // Clearing the tint matters because holders are recycled, and a tint set for an
            // earlier row would otherwise remain.
            view.setBackgroundTintList(null);
        }
        View view2 = binding.relativeArrowDown;
        if (dealType == DealType.SELL) {
            Intrinsics.checkNotNullExpressionValue(view2, "relativeArrowDown");
            DurationUtils.setBackgroundTintColor(view2, R.color.red);
        } else {
            view2.setBackgroundTintList(null);
        }
    }
}
