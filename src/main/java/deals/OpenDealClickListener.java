package deals;

import android.view.View;
import androidx.lifecycle.ViewModelKt;
import app.async.CoroutineLauncher;
import app.lobby.messages.DealListAdapter;
import app.notification.AppUtils;
import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row click handler. Action 0 applies DealStateUpdater mode 0 and launches TraderDealsListEmitter;
 * any other action uses mode 1 and TraderDealsEmitter.
 */
public final class OpenDealClickListener implements View.OnClickListener {
    public final int action;
    public final DealListAdapter adapterOwner;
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
                // The adapter callback must be a DealsFragmentRef; any other type throws
                // ClassCastException here.
                DealsFragmentRef dealsFragmentRef = (DealsFragmentRef) dealListAdapter.callback;
                dealsFragmentRef.getClass();
                TraderDealsViewModel viewModel = (TraderDealsViewModel) dealsFragmentRef.fragment.viewModel$delegate.getValue();
                viewModel.getClass();
                // The state update is applied synchronously before the coroutine is launched, so
                // observers see it before any asynchronous work starts.
                AppUtils.update(viewModel.uiState, new DealStateUpdater(tradeDealModel, 0));
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new TraderDealsListEmitter(viewModel, tradeDealModel, null), 3);
                return;
            default:
                Intrinsics.checkNotNullParameter(dealListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tradeDealModel, "$model");
                DealsFragmentRef dealsFragmentRef2 = (DealsFragmentRef) dealListAdapter.callback;
                dealsFragmentRef2.getClass();
                TraderDealsViewModel viewModel2 = (TraderDealsViewModel) dealsFragmentRef2.fragment.viewModel$delegate.getValue();
                viewModel2.getClass();
                AppUtils.update(viewModel2.uiState, new DealStateUpdater(tradeDealModel, 1));
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, new TraderDealsEmitter(viewModel2, tradeDealModel, null), 3);
                return;
        }
    }
}
