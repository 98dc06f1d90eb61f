/*
 * Click handler for the open-deal panel, with the button chosen by an action code. Codes 0 and 1
 * both close the panel, 2 and 3 set the trade direction to DOWN and UP in the trade form state,
 * and any other code sends a ShowMultiplier event. Each branch goes through the panel's listener,
 * cast to TournamentTradingCallbacks, and returns silently when that listener is null.
 * TradingState here is the imported app.tournament5 type, which shadows app.ui.TradingState of
 * this package.
 */
package app.ui;

import android.view.View;

import app.model3.Direction;
import app.net2.ClientUtils;
import app.notification.AppUtils;
import app.tournament5.TradingState;
import app.tournament5.PanelUpdateLambda;
import app.tournament5.ShowMultiplier;
import app.tournament5.TournamentTradingCallbacks;
import app.tournament5.TournamentTradingFragment;

import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel;
import com.trading.battle.presentation.home.tournament.trading.pannels.TournamentTradingOpenDealPanelView;

import java.util.List;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDealClickListener implements View.OnClickListener {
    public final int action;
    public final TournamentTradingOpenDealPanelView panel;

    public OpenDealClickListener(TournamentTradingOpenDealPanelView tournamentTradingOpenDealPanelView, int action) {
        this.action = action;
        this.panel = tournamentTradingOpenDealPanelView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TournamentTradingOpenDealPanelView tournamentTradingOpenDealPanelView = this.panel;
        // Any code above 3 or below 0 falls to the default branch, the multiplier event.
        switch (action) {
            case 0: {
                int i = TournamentTradingOpenDealPanelView.DEFAULT_VALUE;
                // Throws at once if the panel is null; the listener field is read fresh on every
                // click.
                Intrinsics.checkNotNullParameter(tournamentTradingOpenDealPanelView, "this$0");
                TournamentOpenDealListener openDealListener = tournamentTradingOpenDealPanelView.listener;
                if (openDealListener != null) {
                    TournamentTradingCallbacks tournamentTradingCallbacks = (TournamentTradingCallbacks) openDealListener;
                    ClientUtils companion = TournamentTradingFragment.Companion;
                    tournamentTradingCallbacks.fragment.getViewModel().closePanel();
                }
                return;
            }
            // Does the same as case 0, the view model's closePanel.
            case 1: {
                int i = TournamentTradingOpenDealPanelView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tournamentTradingOpenDealPanelView, "this$0");
                TournamentOpenDealListener openDealListener = tournamentTradingOpenDealPanelView.listener;
                if (openDealListener != null) {
                    TournamentTradingCallbacks tournamentTradingCallbacks = (TournamentTradingCallbacks) openDealListener;
                    ClientUtils companion = TournamentTradingFragment.Companion;
                    tournamentTradingCallbacks.fragment.getViewModel().closePanel();
                }
                return;
            }
            case 2: {
                int i = TournamentTradingOpenDealPanelView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tournamentTradingOpenDealPanelView, "this$0");
                TournamentOpenDealListener openDealListener = tournamentTradingOpenDealPanelView.listener;
                if (openDealListener != null) {
                    // Only the direction differs between this case and the next; both updates go
                    // to tradeFormState, not chartState.
                    Direction direction = Direction.DOWN;
                    TournamentTradingCallbacks tournamentTradingCallbacks = (TournamentTradingCallbacks) openDealListener;
                    ClientUtils companion = TournamentTradingFragment.Companion;
                    TournamentTradingViewModel viewModel = tournamentTradingCallbacks.fragment.getViewModel();
                    // Throws NullPointerException if getViewModel returned null, before the update
                    // is built.
                    viewModel.getClass();
                    // The update carries the chosen direction and is applied by AppUtils.update to
                    // the trade form state flow.
                    PanelUpdateLambda update = new PanelUpdateLambda(direction, 0);
                    AppUtils.update(viewModel.tradeFormState, update);
                }
                return;
            }
            case 3: {
                int i = TournamentTradingOpenDealPanelView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tournamentTradingOpenDealPanelView, "this$0");
                TournamentOpenDealListener openDealListener = tournamentTradingOpenDealPanelView.listener;
                if (openDealListener != null) {
                    // Same flow as case 2, with Direction.UP.
                    Direction direction = Direction.UP;
                    TournamentTradingCallbacks tournamentTradingCallbacks = (TournamentTradingCallbacks) openDealListener;
                    ClientUtils companion = TournamentTradingFragment.Companion;
                    TournamentTradingViewModel viewModel = tournamentTradingCallbacks.fragment.getViewModel();
                    viewModel.getClass();
                    PanelUpdateLambda update = new PanelUpdateLambda(direction, 0);
                    AppUtils.update(viewModel.tradeFormState, update);
                }
                return;
            }
            default: {
                int i = TournamentTradingOpenDealPanelView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tournamentTradingOpenDealPanelView, "this$0");
                TournamentOpenDealListener openDealListener = tournamentTradingOpenDealPanelView.listener;
                if (openDealListener != null) {
                    TournamentTradingCallbacks tournamentTradingCallbacks = (TournamentTradingCallbacks) openDealListener;
                    ClientUtils companion = TournamentTradingFragment.Companion;
                    TournamentTradingViewModel viewModel = tournamentTradingCallbacks.fragment.getViewModel();
                    MutableStateFlow chartState = viewModel.chartState;
                    // Sends nothing when the chart state has no multipliers or the form has no
                    // multiplier selected; both conditions are read from the current flow values.
                    if (!((TradingState) chartState.getValue()).multipliersList.isEmpty()) {
                        MutableStateFlow tradeFormState = viewModel.tradeFormState;
                        if (((OpenDealState) tradeFormState.getValue()).multiplier != null) {
                            // Reads the form state a second time; checkNotNull throws if the
                            // multiplier became null since the check above.
                            Integer multiplier = ((OpenDealState) tradeFormState.getValue()).multiplier;
                            Intrinsics.checkNotNull(multiplier);
                            // Unboxes the Integer; the value and the chart state's list are packed
                            // into a ShowMultiplier event.
                            int intValue = multiplier;
                            List entries = ((TradingState) chartState.getValue()).multipliersList;
                            ShowMultiplier showMultiplier = new ShowMultiplier(intValue, entries);
                            // trySendBlocking waits while the events channel is full and returns a
                            // result instead of throwing when the channel is closed.
                            ChannelsKt.trySendBlocking(viewModel.events, showMultiplier);
                        }
                    }
                }
                return;
            }
        }
    }
}
