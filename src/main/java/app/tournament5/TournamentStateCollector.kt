/*
 * Collects the trading service's state flow into a view-model collector with kind 3, suspending
 * while collection runs.
 */
package app.tournament5

import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel

internal class TournamentStateCollector(
    private val viewModel: TournamentTradingViewModel
) {
    suspend fun collect() {
        viewModel.tradingService.stateFlow.collect(TradingViewModelCollector(viewModel, 3))
    }
}
