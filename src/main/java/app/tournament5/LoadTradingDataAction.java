/*
 * Runs one reload of the chart for a given candle interval and currency pair on a tournament
 * trading view model. It first marks the chart state as loading. It then fetches candles through
 * the view model's trading service, using the view model's current panel, and applies them only
 * when the list is non-empty. Last, it opens the deal list when asked. create copies the four
 * captured values into a fresh instance per continuation, and invoke builds that instance and runs
 * it at once.
 */
package app.tournament5;

import java.util.List;

import com.facebook.appevents.m_2;
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel;

import app.context.Continuation2;
import functions.FoldFunction;
import lambdas.SuspendLambda;
import lang.Unit;
import app.model3.ActivityType;
import app.model3.CandleInterval;
import app.model3.CurrencyPair;
import scope.CoroutineScope;
import app.notification.AppUtils;

public final class LoadTradingDataAction extends SuspendLambda implements FoldFunction {
    public final TournamentTradingViewModel $tmp0;
    public final boolean $withDeals;
    public final CandleInterval $frame;
    public final CurrencyPair $pair;

    public LoadTradingDataAction(TournamentTradingViewModel tournamentTradingViewModel, CandleInterval candleInterval, CurrencyPair currencyPair, boolean z, Continuation2 continuation2) {
        super(2, continuation2);
        this.$tmp0 = tournamentTradingViewModel;
        this.$frame = candleInterval;
        this.$pair = currencyPair;
        this.$withDeals = z;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadTradingDataAction(this.$tmp0, this.$frame, this.$pair, this.$withDeals, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTradingDataAction) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        m_2.m(obj);
        AppUtils.update(this.$tmp0.chartState, StatusContinuation.LOADING);
        ActivityType currentPanel = this.$tmp0.currentPanel;
        CandleInterval candleInterval = this.$frame;
        CurrencyPair currencyPair = this.$pair;
        List fetchData = this.$tmp0.tradingService.fetchData(candleInterval, currencyPair, currentPanel);
        // An empty fetch skips updateCandlesticks, so nothing in this method replaces the loading
        // status set above.
        if (!fetchData.isEmpty()) {
            TournamentTradingViewModel.updateCandlesticks(this.$tmp0, fetchData);
        }
        // Runs after the fetch whether or not it returned candles.
        if (this.$withDeals) {
            this.$tmp0.openDealList();
        }
        return Unit.INSTANCE;
    }
}
