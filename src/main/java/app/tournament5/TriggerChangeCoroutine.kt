/*
 * Runs ConfirmDealCoroutine and catches any failure, logging its message as a warning, so no
 * exception from the confirm request reaches the caller.
 */
package app.tournament5

import app.model3.DealItem
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun TriggerChangeCoroutine(model: TournamentTradingViewModel, deal: DealItem) {
    runCatching {
        withContext(Dispatchers.IO) {
            ConfirmDealCoroutine(model, deal)
        }
    }.onFailure {
        Timber.w("change triggers error request ${it.message}")
    }
}
