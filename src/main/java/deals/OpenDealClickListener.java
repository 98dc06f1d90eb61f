/*
 * Handles two buttons on a deal row; both go through the screen's TraderDealsViewModel. Each tap
 * first applies TraderDealsStateUpdaterKt.transform for the row's model to uiState, then launches
 * a coroutine on the view model scope. Action 0 launches emitMultipliers, and any other action
 * launches emitOpenTpsl.
 */
package deals;

import android.view.View;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.lobby.messages.DealListAdapter;
import app.notification.AppUtils;
import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDealClickListener implements View.OnClickListener {
    public final int action;
    public final DealListAdapter adapterOwner;
    /**
     * The tap acts on the model captured when the listener was built, not on the list item at the
     * current position.
     */
    public final TradeDealModel model;

    public OpenDealClickListener(DealListAdapter dealListAdapter, TradeDealModel tradeDealModel, int action) {
        this.action = action;
        this.adapterOwner = dealListAdapter;
        this.model = tradeDealModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        TradeDealModel tradeDealModel = this.model;
        DealListAdapter dealListAdapter = this.adapterOwner;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dealListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tradeDealModel, "$model");
                // Requires the adapter's callback to be a DealsFragmentRef; otherwise the cast
                // throws.
                DealsFragmentRef dealsFragmentRef = (DealsFragmentRef) dealListAdapter.callback;
                // The getClass() calls only force a NullPointerException on a null reference.
                dealsFragmentRef.getClass();
                TraderDealsViewModel viewModel = dealsFragmentRef.fragment.getViewModel();
                viewModel.getClass();
                // uiState is updated before launch is called, so the coroutine's work starts after
                // the new state is in place.
                AppUtils.update(viewModel.uiState, TraderDealsStateUpdaterKt.transform(viewModel, tradeDealModel));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TraderDealsListEmitterKt.emitMultipliers(viewModel, tradeDealModel, continuation));
                return;
            default:
                Intrinsics.checkNotNullParameter(dealListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tradeDealModel, "$model");
                DealsFragmentRef dealsFragmentRef2 = (DealsFragmentRef) dealListAdapter.callback;
                dealsFragmentRef2.getClass();
                TraderDealsViewModel viewModel2 = dealsFragmentRef2.fragment.getViewModel();
                viewModel2.getClass();
                AppUtils.update(viewModel2.uiState, TraderDealsStateUpdaterKt.transform(viewModel2, tradeDealModel));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TraderDealsEmitterKt.emitOpenTpsl(viewModel2, tradeDealModel, continuation));
                return;
        }
    }
}
