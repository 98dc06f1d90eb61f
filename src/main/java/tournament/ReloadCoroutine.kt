package tournament

import logging.Logger3
import app.notification.AppUtils
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

class ReloadCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run() {
        // Success applies WINNERS_HIDDEN. Any failure is logged, then state resets to
        // DEFAULT_STATE.
        runCatching {
            model.getRankingUseCase.emit(model.state.value.domain)
        }.onSuccess {
            AppUtils.update(model.state, StateReducer.WINNERS_HIDDEN)
        }.onFailure { cause ->
            Logger3.instance.log(cause)
            AppUtils.update(model.state, StateReducer.DEFAULT_STATE)
        }
    }
}
