/*
 * Sends a ResetBalanceRequest for the current state's domain through the view model's events.
 */
package tournament

import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

class SubmitResultCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run() {
        model.events.send(ResetBalanceRequest(model.state.value.domain))
    }
}
