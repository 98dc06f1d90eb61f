/*
 * Collects the flow returned by the account repository's create call into a view-model collector
 * with kind 2.
 */
package app.tournament5

import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel

internal class TournamentTradingLoader(
    private val viewModel: TournamentTradingViewModel
) {
    suspend fun load() {
        viewModel.accountRepository.create()
            .collect(TradingViewModelCollector(viewModel, 2))
    }
}
