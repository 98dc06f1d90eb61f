/*
 * Asks getPrizesUseCase to observe tournaments for the current state's domain;
 * CollectAndMapCoroutine casts the result to a Double flow.
 */
package tournament

import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

class FetchBalanceCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run(): Any {
        return model.getPrizesUseCase.observeTournaments(model.state.value.domain)
    }
}
