/*
 * Requests up to 20 participants for the current domain, paging by the token kept in domainSource.
 * It updates state with the result, or hides winners on failure.
 */
package tournament

import timber.log.Timber
import kotlinx.coroutines.flow.update
import app.battle.update
import state.StateUpdate
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

class LoadCandidatesCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run() {
        // Winners are switched to visible before the request and switched back to hidden only if
        // it fails.
        model.state.update(StateReducer.WINNERS_VISIBLE)
        runCatching {
            model.getRulesUseCase.fetchParticipants(model.state.value.domain, 20, model.domainSource)
        }.onSuccess { value ->
            model.domainSource = value.token
            // domainSource is saved before the state update, so the next call continues from the
            // returned token.
            model.state.update(StateUpdate(9, model, value))
        }.onFailure { err ->
            model.state.update(StateReducer.WINNERS_HIDDEN)
            Timber.d(err)
        }
    }
}
