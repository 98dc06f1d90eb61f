/*
 * Feeds every value that dealsRepository resolves for the given tournament into a
 * TournamentStateCollector bound to the same view model.
 */
package app.tournament

import app.model3.Domain
import com.trading.battle.presentation.home.tournament.TournamentViewModel

class TournamentFlowStarter(
    private val viewModel: TournamentViewModel,
    private val tournamentInfo: Domain
) {
    suspend fun run() {
        viewModel.dealsRepository.resolve(tournamentInfo).collect(TournamentStateCollector(viewModel))
    }
}
