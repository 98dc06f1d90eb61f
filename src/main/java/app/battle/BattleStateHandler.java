/*
 * Collects the battle view model's flows, one instance per flow, and turns each emitted value into
 * a view-model change: refetching candles, storing the last candle and balance, placing a deal for
 * a newly chosen pair, or patching uiState. The int kind set at construction picks which type emit
 * casts the value to, so each instance must only be attached to the matching flow. Every branch
 * returns Unit without suspending.
 */
package app.battle;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.model3.AppBalance;
import app.model3.AppState;
import app.model3.BattleAmount;
import app.model3.BattleHolder;
import app.model3.BattleProfitAmount;
import app.model3.BattleRank;
import app.model3.CandlestickItem;
import app.model3.CurrencyItemBase;
import app.model3.CurrencyPair;
import app.model3.NoData;
import app.model3.PlacedCurrencyPair;
import kotlinx.coroutines.flow.StateFlowKt;
import com.trading.battle.presentation.battle.BattleViewModel;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class BattleStateHandler implements FlowCollector {
    /**
     * 0 app state, 1 candle list, 2 live candle, 3 balance, 4 pair choice, any other value battle
     * holders.
     */
    public final int kind;

    public BattleStateHandler(BattleViewModel battleViewModel, int kind) {
        this.kind = kind;
        this.viewModel = battleViewModel;
    }

    public final BattleViewModel viewModel;

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int currentKind = this.kind;
        BattleViewModel battleViewModel = this.viewModel;
        switch (currentKind) {
            case 0:
                // Only a NoData state triggers a fetch; other states are ignored.
                if (((AppState) obj) instanceof NoData) {
                    battleViewModel.fetchCandlesticks();
                }
                return unit;
            case 1:
                battleViewModel.collectCandlesticks((List) obj);
                return unit;
            case 2:
                CandlestickItem candlestickItem = (CandlestickItem) obj;
                // Live candles are ignored while the chart data is still loading.
                if (!((BattleState) battleViewModel.uiState.getValue()).dataLoading) {
                    Timber.Forest.i("observeCandlesticksUseCase " + candlestickItem);
                    battleViewModel.lastTrade = candlestickItem;
                    CandlestickItemEvent candlestickItemEvent = new CandlestickItemEvent(candlestickItem);
                    // offer does not suspend; if the channel cannot take the event at once it is
                    // not delivered, while lastTrade is already updated.
                    battleViewModel.eventChannel.offer(candlestickItemEvent);
                }
                return unit;
            case 3:
                AppBalance appBalance = (AppBalance) obj;
                Timber.Forest.d("observeBalanceUseCase " + appBalance);
                // The balance is kept in activeCandle and is not pushed into uiState here.
                battleViewModel.activeCandle = appBalance;
                return unit;
            case 4:
                CurrencyItemBase currencyItemBase = (CurrencyItemBase) obj;
                if (currencyItemBase instanceof PlacedCurrencyPair) {
                    CurrencyPair currencyPair = ((PlacedCurrencyPair) currencyItemBase).currencyPair;
                    MutableStateFlow uiState = battleViewModel.uiState;
                    // A deal is started only when the placed pair differs from the one in uiState,
                    // so choosing the current pair again starts nothing.
                    if (!Intrinsics.areEqual(currencyPair, ((BattleState) uiState.getValue()).currencyPair) && !Intrinsics.areEqual(currencyPair, ((BattleState) uiState.getValue()).currencyPair)) {
                        // The deal runs in viewModelScope, so it is cancelled when the view model
                        // is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(battleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new DealPlacementSuspend(battleViewModel, currencyPair).place((kotlin.coroutines.Continuation) launchContinuation));
                    }
                }
                return unit;
            default:
                BattleHolder battleHolder = (BattleHolder) obj;
                if (battleHolder instanceof BattleAmount) {
                    // A BattleAmount and a BattleRank each patch uiState through StateFieldUpdate
                    // with selector 0 or 1, a BattleProfitAmount applies CLEAR_FLAG, and any other
                    // holder changes nothing.
                    StateFlowKt.update(battleViewModel.uiState, new StateFieldUpdate(battleHolder, 0));
                } else if (battleHolder instanceof BattleProfitAmount) {
                    StateFlowKt.update(battleViewModel.uiState, FlagUpdate.CLEAR_FLAG);
                } else if (battleHolder instanceof BattleRank) {
                    StateFlowKt.update(battleViewModel.uiState, new StateFieldUpdate(battleHolder, 1));
                }
                return unit;
        }
    }
}
