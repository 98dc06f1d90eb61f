package app.tournament5

import app.trading.MappedFlow
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel

internal suspend fun TradeStateObserverCoroutine(model: TournamentTradingViewModel) {
    // Each emitted TradeParams is handed to TradeStateCollector.
    MappedFlow(mn.q0_2(model.tradingService.errorFlow), 12)
        .collect(TradeStateCollector(model))
}
