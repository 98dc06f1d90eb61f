/*
 * Collects the view model's content state into a fragment collector with kind 3, suspending while
 * collection runs.
 */
package app.tournament5

import app.tournament5.TournamentEffectCollector as TradingFragmentCollector

internal class TournamentDialogCollector(
    private val fragment: TournamentTradingFragment
) {
    suspend fun collect() {
        fragment.viewModel.contentState.collect(TradingFragmentCollector(fragment, 3))
    }
}
