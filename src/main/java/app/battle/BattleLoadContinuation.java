/*
 * Runs one coroutine step that loads candles for a currency pair on the battle screen. It reads
 * the chart time frame from the view model's current state, fetches candles through the trading
 * session, hands them to the view model for collection, and then pushes them into the state flow.
 * The step never suspends, so it completes within a single call.
 */
package app.battle;

import achievements.StateUpdater;
import app.bootstrap.TradingSession;
import app.model3.ActivityType;
import app.model3.CurrencyPair;
import kotlinx.coroutines.flow.StateFlowKt;
import com.trading.battle.presentation.battle.BattleViewModel;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BattleLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final BattleViewModel viewModel;
  public final CurrencyPair currencyPair;

  public BattleLoadContinuation(BattleViewModel viewModel, CurrencyPair currencyPair, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.currencyPair = currencyPair;
  }

  public final kotlin.coroutines.Continuation create(Object collector, kotlin.coroutines.Continuation completion) {
    return new BattleLoadContinuation(this.viewModel, this.currencyPair, completion);
  }

  public final Object invoke(Object collector, Object completion) {
    // create builds a fresh instance carrying the same view model and pair. invoke runs that
    // instance at once with Unit and returns Unit, ignoring whatever invokeSuspend returns.
    BattleLoadContinuation instance = (BattleLoadContinuation) create((kotlinx.coroutines.CoroutineScope) collector, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    instance.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    TradingSession tradingService = this.viewModel.tradingService;
    MutableStateFlow uiState = this.viewModel.uiState;
    // The time frame is read from the state value as it is when this step runs, so the candles
    // fetched match the interval selected at that moment.
    List candles = tradingService.loadCandles(((BattleState) uiState.getValue()).timeFrame, this.currencyPair, ActivityType.Battle);
    this.viewModel.collectCandlesticks(candles);
    // The state flow is updated only after the view model already has the candles. kotlinx update
    // retries the StateUpdater function if another writer changes the state at the same time.
    StateFlowKt.update(uiState, new StateUpdater(1, candles));
    return kotlin.Unit.INSTANCE;
  }
}
