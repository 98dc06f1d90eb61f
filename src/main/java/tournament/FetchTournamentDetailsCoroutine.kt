/*
 * Looks up TournamentInfo for the domain held in the current state through findWeekRate;
 * LoadTournamentInfoCoroutine calls it on IO and ignores null.
 */
package tournament

import app.model3.TournamentInfo
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

class FetchTournamentDetailsCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run(): TournamentInfo? {
        return model.getTournamentsUseCase.findWeekRate(model.state.value.domain)
    }
}
