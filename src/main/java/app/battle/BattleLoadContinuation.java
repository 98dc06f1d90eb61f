package app.battle;

import achievements.StateUpdater;
import app.bootstrap.TradingSession;
import app.model3.ActivityType;
import app.model3.CurrencyPair;
import app.notification.AppUtils;
import com.trading.battle.presentation.battle.BattleViewModel;
import java.util.List;
import mn.z0_2;

/**
 * Coroutine body that loads candles for the given pair with ActivityType.Battle.
 */
public final class BattleLoadContinuation extends vm.i_2 implements bn.p_2 {
  public final BattleViewModel viewModel;
  public final CurrencyPair currencyPair;

  public BattleLoadContinuation(BattleViewModel viewModel, CurrencyPair currencyPair, tm.g_2 completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.currencyPair = currencyPair;
  }

  public final tm.g_2 create(Object collector, tm.g_2 completion) {
    return new BattleLoadContinuation(this.viewModel, this.currencyPair, completion);
  }

  public final Object invoke(Object collector, Object completion) {
    BattleLoadContinuation instance = (BattleLoadContinuation) create((jn.d0_2) collector, (tm.g_2) completion);
    qm.m_2 unit = qm.m_2.a;
    instance.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    com.facebook.appevents.m_2.m(result);
    TradingSession tradingService = this.viewModel.tradingService;
    z0_2 uiState = this.viewModel.uiState;
    // The time frame is read from uiState when this runs, not when the block was created. A frame
    // change made before it runs is picked up.
    List candles = tradingService.loadCandles(((BattleState) uiState.getValue()).timeFrame, this.currencyPair, ActivityType.Battle);
    ((BattleViewModel) this.viewModel).setCandles(candles);
    // The view model's candles are set before uiState is updated with the same list.
    AppUtils.update(uiState, new StateUpdater(1, candles));
    return qm.m_2.a;
  }
}
