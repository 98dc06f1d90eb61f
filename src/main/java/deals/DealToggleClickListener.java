/*
 * Handles a deal row's action button in two stages. While the captured model is collapsed, a tap
 * toggles the expanded flag of the list item at the holder's position and redraws that row. Once
 * the model is expanded, a tap takes the typed sum. An empty sum launches an error emission. Any
 * other sum replaces the matching deal in uiState with a loading copy and launches openDeal with
 * the new list and index.
 */
package deals;

import android.view.View;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.lobby.messages.DealListAdapter;
import achievements.StateUpdater;
import app.ui.binding.DealItemBinding;
import app.notification.AppUtils;
import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class DealToggleClickListener implements View.OnClickListener {
    public final DealListAdapter adapterOwner;
    public final DealItemBinding binding;
    public final TradeDealModel model;
    public final DealViewHolder parent;

    public DealToggleClickListener(DealItemBinding tradeDealItemBinding, DealListAdapter dealListAdapter, DealViewHolder dealViewHolder, TradeDealModel tradeDealModel) {
        this.model = tradeDealModel;
        this.parent = dealViewHolder;
        this.adapterOwner = dealListAdapter;
        this.binding = tradeDealItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        TradeDealModel model = this.model;
        Intrinsics.checkNotNullParameter(model, "$model");
        final DealViewHolder parent = this.parent;
        Intrinsics.checkNotNullParameter(parent, "this$0");
        final DealListAdapter adapterOwner = this.adapterOwner;
        Intrinsics.checkNotNullParameter(adapterOwner, "this$1");
        final DealItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Reads expanded from the adapter's current list item, not from the captured model, and
        // flips it.
        if (!model.expanded && parent.getAdapterPosition() != -1) {
            boolean expanded = ((TradeDealModel) adapterOwner.getCurrentList().get(parent.getAdapterPosition())).expanded;
            TradeDealModel tradeDealModel = (TradeDealModel) adapterOwner.getCurrentList().get(parent.getAdapterPosition());
            tradeDealModel.expanded = !expanded;
            // The flag changed in place, so this explicit notify for a single item is what makes
            // the row redraw.
            adapterOwner.notifyItemRangeChanged(parent.getAdapterPosition(), 1, null);
            return;
        }
        if (!model.expanded || parent.getAdapterPosition() == -1) {
            return;
        }
        // Mask 127 sets bits 1 through 64 and clears bit 128. Every field is kept except sum,
        // which becomes the text typed into editSum.
        TradeDealModel updatedModel = TradeDealModel.copy$default(model, null, 0.0d, false, false, false, binding.editSum.getText().toString(), 127);
        // The adapter's callback must be a DealsFragmentRef, or this cast throws.
        final DealsFragmentRef dealsFragmentRef = (DealsFragmentRef) adapterOwner.callback;
        dealsFragmentRef.getClass();
        final TraderDealsViewModel viewModel = dealsFragmentRef.fragment.getViewModel();
        viewModel.getClass();
        // An empty sum leaves uiState untouched; only the error coroutine runs.
        if (updatedModel.sum.length() == 0) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TraderDealsErrorEmitterKt.emitReferralError(viewModel, continuation));
            return;
        }
        MutableStateFlow uiState = viewModel.uiState;
        // Works on a mutable copy of the current deals, so the state's own list is not changed
        // until the update below.
        ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) ((DealsState) uiState.getValue()).deals);
        Iterator it = ((DealsState) uiState.getValue()).deals.iterator();
        int index = 0;
        // Linear search by dealId. index stops at the first match, or is set to -1 if nothing
        // matches.
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (!Intrinsics.areEqual(((TradeDealModel) it.next()).dealItem.dealId, updatedModel.dealItem.dealId)) {
                index++;
            } else {
                break;
            }
        }
        // Mask 239 clears only bit 16, so the copy keeps every field of updatedModel, including
        // the new sum, and sets loading to true. The deal must be present in the list, because set
        // with index -1 would throw.
        list.set(index, TradeDealModel.copy$default(updatedModel, null, 0.0d, true, false, false, null, 239));
        AppUtils.update(uiState, new StateUpdater(20, list));
        // A separate local is needed because the lambda may only capture effectively final
        // variables, and index was reassigned in the loop.
        int dealIndex = index;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TraderDealsOpenDealCoroutineKt.openDeal(viewModel, updatedModel, list, dealIndex, continuation));
    }
}
