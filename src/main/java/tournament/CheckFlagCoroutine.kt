package tournament

import app.account.StateUpdater
import logging.Logger3
import app.notification.AppUtils
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckFlagCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run() {
        // A failed check leaves state unchanged and is only logged, so no default flag is written.
        runCatching {
            withContext(Dispatchers.IO) {
                RefreshStateCoroutine(model).run()
            }
        }.onSuccess { value ->
            AppUtils.update(model.state, StateUpdater(value, 5))
        }.onFailure { err ->
            Logger3.instance.log(err)
        }
    }
}
