package tournament

import logging.Logger3
import app.notification.AppUtils
import state.StateUpdate
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

class LoadCandidatesCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run() {
        AppUtils.update(model.state, StateReducer.LOADING_END)
        runCatching {
            // Fetches 20 participants after the stored token.
            model.getRulesUseCase.fetchParticipants(model.state.value.domain, 20, model.domainSource)
        }.onSuccess { value ->
            model.domainSource = value.token
            AppUtils.update(model.state, StateUpdate(9, model, value))
        }.onFailure { err ->
            AppUtils.update(model.state, StateReducer.RESET_FLAGS)
            Logger3.instance.log(err)
        }
    }
}
