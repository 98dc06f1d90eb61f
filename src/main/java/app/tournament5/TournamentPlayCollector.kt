/*
 * Collects the trading service's play flow into a view-model collector with kind 4, suspending
 * while collection runs.
 */
package app.tournament5

import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel

internal class TournamentPlayCollector(
    private val viewModel: TournamentTradingViewModel
) {
    suspend fun collect() {
        viewModel.tradingService.playFlow.collect(TradingViewModelCollector(viewModel, 4))
    }
}
