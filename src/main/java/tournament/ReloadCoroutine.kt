/*
 * Emits the current domain to getRankingUseCase, then hides winners on success, or logs and
 * restores the default state on failure.
 */
package tournament

import timber.log.Timber
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

class ReloadCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run() {
        runCatching {
            model.getRankingUseCase.emit(model.state.value.domain)
        }.onSuccess {
            model.state.update(StateReducer.WINNERS_HIDDEN)
        }.onFailure { cause ->
            Timber.d(cause)
            model.state.update(StateReducer.DEFAULT_STATE)
        }
    }
}
