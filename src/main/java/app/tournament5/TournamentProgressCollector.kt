/*
 * Collects the view model's event flow into a fragment collector with kind 4, suspending while
 * collection runs.
 */
package app.tournament5

import app.tournament5.TournamentEffectCollector as TradingFragmentCollector

internal class TournamentProgressCollector(
    private val fragment: TournamentTradingFragment
) {
    suspend fun collect() {
        fragment.viewModel.eventFlow.collect(TradingFragmentCollector(fragment, 4))
    }
}
