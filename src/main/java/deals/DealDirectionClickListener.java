/*
 * Handles taps on a deal row's direction arrows: action 0 marks the row's deal BUY and any other
 * action marks it SELL. Each tap finds the model at the holder's current adapter position, sets
 * its dealType in place and repaints the arrows through DealViewHolder.updateDirectionArrows,
 * without asking the adapter to rebind.
 */
package deals;

import android.view.View;
import app.lobby.messages.DealListAdapter;
import app.model3.DealType;
import kotlin.jvm.internal.Intrinsics;

public final class DealDirectionClickListener implements View.OnClickListener {
    public final int action;
    public final DealListAdapter adapterOwner;
    public final DealViewHolder parent;

    public DealDirectionClickListener(DealListAdapter dealListAdapter, DealViewHolder dealViewHolder, int action) {
        this.action = action;
        this.adapterOwner = dealListAdapter;
        this.parent = dealViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DealViewHolder dealViewHolder = this.parent;
        DealListAdapter dealListAdapter = this.adapterOwner;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(dealListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dealViewHolder, "this$1");
                // -1 (RecyclerView.NO_POSITION) means the holder is no longer bound to a position,
                // for example while it is being removed. The tap is then ignored instead of
                // indexing the list with -1.
                int position = dealViewHolder.getAdapterPosition();
                if (position == -1) {
                    return;
                }
                // The model is read from the adapter's current list at tap time, so a recycled
                // holder edits the item it shows now.
                TradeDealModel tradeDealModel = (TradeDealModel) dealListAdapter.getCurrentList().get(position);
                DealType dealType = DealType.BUY;
                tradeDealModel.getClass();
                tradeDealModel.dealType = dealType;
                // The model changed in place and no notify call follows, so the arrows have to be
                // repainted here for the change to show.
                dealViewHolder.updateDirectionArrows(dealType);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dealListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dealViewHolder, "this$1");
                int position = dealViewHolder.getAdapterPosition();
                if (position == -1) {
                    return;
                }
                TradeDealModel tradeDealModel = (TradeDealModel) dealListAdapter.getCurrentList().get(position);
                DealType dealType = DealType.SELL;
                tradeDealModel.getClass();
                tradeDealModel.dealType = dealType;
                dealViewHolder.updateDirectionArrows(dealType);
                return;
            }
        }
    }
}
