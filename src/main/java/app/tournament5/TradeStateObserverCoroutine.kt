/*
 * Collects the trading service's error flow with nulls skipped and hands every remaining value,
 * cast to TradeParams, to TradeStateCollector.
 */
package app.tournament5

import app.model3.TradeParams
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun TradeStateObserverCoroutine(model: TournamentTradingViewModel) {
    @Suppress("UNCHECKED_CAST")
    (model.tradingService.errorFlow.filterNotNull() as Flow<TradeParams>)
        .collect(TradeStateCollector(model))
}
