/*
 * Sends a deal to the position feed's repository through RetryingCall on the IO dispatcher;
 * nothing here catches, so failures reach the caller.
 */
package app.tournament5

import app.model3.DealItem
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry2.RetryingCall

internal suspend fun ConfirmDealCoroutine(model: TournamentTradingViewModel, deal: DealItem) {
    val repository = model.positionFeed.repository
    withContext(Dispatchers.IO) {
        RetryingCall(repository, deal).call()
    }
}
