/*
 * Fetches tournament details on the IO dispatcher and, when they are present, stores the remaining
 * seconds and the info on the view model before pushing the info into state. A null result leaves
 * everything unchanged, and an exception is only logged.
 */
package tournament

import app.tournament.TournamentStateUpdater
import kotlinx.coroutines.flow.update
import app.battle.update
import timber.log.Timber
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class LoadTournamentInfoCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                FetchTournamentDetailsCoroutine(model).run()
            }
        }.onSuccess { info ->
            if (info != null) {
                // Seconds left until the tournament's active period ends
                val refreshToTime = (info.activeTo.time - Date().time) / 1000
                // Example: activeTo 90 000 ms after now gives 90. A tournament that has already
                // ended gives a negative value, and integer division truncates toward zero.
                model.refreshTimestamp = refreshToTime
                model.tournament = info
                model.state.update(TournamentStateUpdater(info, 1))
            }
        }.onFailure { err ->
            Timber.d(err)
        }
    }
}
