/*
 * Collects the view model's amount state into a fragment collector with kind 1, suspending while
 * collection runs.
 */
package app.tournament5

import app.tournament5.TournamentEffectCollector as TradingFragmentCollector

internal class TournamentAlertCollector(
    private val fragment: TournamentTradingFragment
) {
    suspend fun collect() {
        fragment.viewModel.amountState.collect(TradingFragmentCollector(fragment, 1))
    }
}
