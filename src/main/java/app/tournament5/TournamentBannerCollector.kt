/*
 * Collects the view model's leverage state into a fragment collector with kind 2, suspending while
 * collection runs.
 */
package app.tournament5

import app.tournament5.TournamentEffectCollector as TradingFragmentCollector

internal class TournamentBannerCollector(
    private val fragment: TournamentTradingFragment
) {
    suspend fun collect() {
        fragment.viewModel.leverageState.collect(TradingFragmentCollector(fragment, 2))
    }
}
