package app.tournament

import app.model3.DomainFiltered
import kotlinx.coroutines.flow.FlowCollector
import app.model3.Domain
import com.trading.battle.presentation.home.tournament.TournamentViewModel

class TournamentLoadJob(
    private val viewModel: TournamentViewModel,
    private val tournamentInfo: Domain,
) {
    suspend fun run() {
        val model = viewModel

        val flow = model.userRepository.provideValue()

        // Each value from the user repository's flow goes to this block, together with the
        // tournament info and view model.
        val collector = FlowCollector<Any?> { event ->
            // Only DomainFiltered events for this tournament (its progress reset) reload the
            // balance; every other event is ignored.
            if (event is DomainFiltered && event.domain.name == tournamentInfo.name) {
                model.loadLeaderboard()
            }
        }
        flow.collect(collector)
    }
}
