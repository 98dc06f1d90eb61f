/*
 * Runs the memory validity check on the IO dispatcher and, on success, folds the Boolean into the
 * view model's loading state through a StateUpdater built with 2.
 */
package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.account.StateUpdater
import app.battle.update
import kotlinx.coroutines.flow.update

class LobbyInfoFlagCheck(
    private val model: LobbyInfoViewModel
) {

    suspend fun check() {
        // runCatching turns a failing check into a logged error rather than an exception thrown to
        // the caller.
        val value = runCatching {
            withContext(Dispatchers.IO) {
                LobbyInfoAwaitCoroutine(
                    model = model
                ).check()
            }
        }
        // Exactly one of this branch and the one below runs, because a Result is either success or
        // failure.
        value.getOrNull()?.let { first ->
            model.mutableLoadingState.update(StateUpdater(first, 2))
        }
        value.exceptionOrNull()?.let { second ->
            Timber.e(
                second
            )
        }
    }

}
