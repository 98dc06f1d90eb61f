/*
 * Click handler for the close-deal panel, serving several buttons through an action code fixed at
 * construction. Code 0 starts closing the current deal, 1 closes the panel, and any other code
 * resets limits and updates the chart state. Every branch reaches the trading view model through
 * the panel's listener, cast to TournamentTradingCallbacks, and does nothing when that listener is
 * null.
 */
package app.ui;

import android.view.View;


import app.deal.DealItemEvent;
import app.net2.ClientUtils;
import app.notification.AppUtils;
import panel.TradingPanel;
import app.tournament5.CloseDealCoroutineKt;
import app.tournament5.StateUpdater;
import app.tournament5.TournamentTradingCallbacks;
import app.tournament5.TournamentTradingFragment;

import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel;
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingCloseDealPanelView;


import kotlin.jvm.internal.Intrinsics;

public final class CloseDealClickListener implements View.OnClickListener {
    public final int action;
    public final TournamentTradingCloseDealPanelView panel;

    public CloseDealClickListener(TournamentTradingCloseDealPanelView tournamentTradingCloseDealPanelView, int action) {
        this.action = action;
        this.panel = tournamentTradingCloseDealPanelView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TournamentTradingCloseDealPanelView tournamentTradingCloseDealPanelView = this.panel;
        // Codes other than 0 and 1, including negative ones, all take the default branch.
        switch (action) {
            case 0: {
                int i = TournamentTradingCloseDealPanelView.DEFAULT_VALUE;
                // Throws if the panel reference is null, before the listener is read.
                Intrinsics.checkNotNullParameter(tournamentTradingCloseDealPanelView, "this$0");
                CloseDealListener listener = tournamentTradingCloseDealPanelView.listener;
                if (listener != null) {
                    // A listener of any other type would throw ClassCastException here.
                    TournamentTradingCallbacks callbacks = (TournamentTradingCallbacks) listener;
                    ClientUtils companion = TournamentTradingFragment.Companion;
                    TournamentTradingViewModel viewModel = callbacks.fragment.getViewModel();
                    // The panel type is read from the current chart state value at click time, not
                    // captured earlier.
                    TradingPanel tradingPanel = viewModel.chartState.getValue().tradingPanel;
                    // Starts the close only for a DealItemEvent panel while completeLoading is
                    // false; otherwise the click has no effect.
                    if ((tradingPanel instanceof DealItemEvent) && !viewModel.loadingState.getValue().completeLoading) {
                        CloseDealCoroutineKt.launchCloseDeal(viewModel, tradingPanel);
                    }
                }
                return;
            }
            case 1: {
                int i = TournamentTradingCloseDealPanelView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tournamentTradingCloseDealPanelView, "this$0");
                CloseDealListener listener = tournamentTradingCloseDealPanelView.listener;
                if (listener != null) {
                    TournamentTradingCallbacks callbacks = (TournamentTradingCallbacks) listener;
                    ClientUtils companion = TournamentTradingFragment.Companion;
                    // Closing the panel needs no state check, unlike the close-deal branch above.
                    callbacks.fragment.getViewModel().closePanel();
                }
                return;
            }
            default: {
                int i = TournamentTradingCloseDealPanelView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tournamentTradingCloseDealPanelView, "this$0");
                CloseDealListener listener = tournamentTradingCloseDealPanelView.listener;
                if (listener != null) {
                    TournamentTradingCallbacks callbacks = (TournamentTradingCallbacks) listener;
                    ClientUtils companion = TournamentTradingFragment.Companion;
                    TournamentTradingViewModel viewModel = callbacks.fragment.getViewModel();
                    // Limits go to 0 and 0 before the chart state is replaced through the shared
                    // updater.
                    viewModel.applyLimits(0, 0);
                    StateUpdater updater = StateUpdater.Companion.getUPDATER_3(); // the panel back to trading, no deal to close
                    AppUtils.update(viewModel.chartState, updater);
                }
                return;
            }
        }
    }
}
