/*
 * Sends the cancel request for the id held in the current UI state on the IO dispatcher. On
 * success it runs the deal repository's step and then sends DISMISS so the dialog closes. Any
 * exception is logged and loading is cleared, so the content reappears for another attempt.
 */
package app.cancel

import com.trading.battle.presentation.home.tournament.deals.dialogs.cancel.CancelBadDealViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CancelDealSubmitter(
    private val viewModel2: CancelBadDealViewModel
) {
    suspend fun submit() {
        runCatching {
             withContext(Dispatchers.IO) {
                val state = viewModel2.uiState.value
                val repository = viewModel2.cancelDealRepository.api
                withContext(Dispatchers.IO) {
                    repository.orderClient.submitToken(state.id)
                }
            }
        }.onSuccess {
            // On success the user's profile is refreshed, then the dialog is told to close.
            viewModel2.dealRepository.runStep()
            viewModel2.eventChannel.send(UnitAction.DISMISS)
        }.onFailure {
            Timber.d(it)
            viewModel2.uiState.update(LoadingStateUpdater.DISABLE)
        }
    }
}
