package tasks;

import android.widget.TextView;

import app.analytics.LocalizationKey;
import app.lobby.messages.DealListAdapter;
import app.ui.binding.DealItemBinding;

import deals.DealViewHolder;
import deals.TradeDealModel;

/**
 * The end of a trader deal row's "copy completed" label: DealListAdapter posts it 2 s after a copy
 * (kind 1, the only kind it posts). The copy button and the sum field come back as before the copy
 * and the row folds its copy form.
 */
public final class CopyCompletedRunnable implements Runnable {
    public final DealItemBinding binding;
    public final DealViewHolder holder;
    public final TradeDealModel deal;
    public final DealListAdapter adapter;
    public final int kind;

    public CopyCompletedRunnable(DealItemBinding binding, DealViewHolder holder, TradeDealModel deal, DealListAdapter adapter, int kind) {
        this.binding = binding;
        this.holder = holder;
        this.deal = deal;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TextView copyButton = this.binding.tvCopy;
        copyButton.setText(this.holder.localization.translate(LocalizationKey.trader_copy_deal));
        copyButton.setBackgroundTintList(null);
        copyButton.setEnabled(true);
        this.binding.editSumma.setEnabled(true);
        this.deal.expanded = false;
        // An unbound holder (-1) has no row to redraw.
        int position = this.holder.getAdapterPosition();
        if (position != -1) {
            this.adapter.notifyItemChanged(position);
        }
    }
}
