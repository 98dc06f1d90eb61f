/*
 * Collects the view model's trade form state into a fragment collector with kind 0, suspending
 * while collection runs.
 */
package app.tournament5

import app.tournament5.TournamentEffectCollector as TradingFragmentCollector

internal class TournamentQuestCollector(
    private val fragment: TournamentTradingFragment
) {
    suspend fun collect() {
        fragment.viewModel.tradeFormState.collect(TradingFragmentCollector(fragment, 0))
    }
}
