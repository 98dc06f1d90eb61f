/*
 * Feeds values from one HomeViewModel flow back into the view model, with the branch chosen by a
 * kind fixed at construction. emit never suspends and always returns Unit, and a value of the
 * wrong type throws ClassCastException.
 */
package app.home;

import app.account.StateUpdater;
import app.model3.AppBalance;
import kotlinx.coroutines.flow.StateFlowKt;
import com.trading.battle.presentation.home.HomeViewModel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Combined Collectors
 */
public final class HomeEventCollector2
        implements FlowCollector {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeEventCollector2(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // kind 0 expects a Boolean and updates uiState (hideShop); any other kind expects an AppBalance and
        // stores it in currentScreen.
        switch (kind) {
            case 0: {
                boolean booleanValue = (Boolean) value;
                // update retries the StateUpdater against the latest uiState until its
                // compare-and-set succeeds, so concurrent updates are not lost.
                StateFlowKt.update((kotlinx.coroutines.flow.MutableStateFlow) viewModel.uiState, new StateUpdater(booleanValue, 1));
                return unit;
            }
            default:
                viewModel.currentScreen = (AppBalance) value;
                return unit;
        }
    }
}
