/*
 * Runs the validity check on the IO dispatcher and, if it succeeds, folds its Boolean result into
 * the view model's state; failures are only logged.
 */
package tournament

import app.account.StateUpdater
import kotlinx.coroutines.flow.update
import app.battle.update
import timber.log.Timber
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckFlagCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) {
                // This Boolean is what StateUpdater receives, together with the constant 5.
                RefreshStateCoroutine(model).run()
            }
        }.onSuccess { value ->
            model.state.update(StateUpdater(value, 5))
        }.onFailure { err ->
            Timber.d(err)
        }
    }
}
