package app.cancel

import app.model3.SelectById
import com.trading.battle.presentation.home.tournament.deals.dialogs.cancel.CancelBadDealViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import no.Logger3

class CancelDealSubmitter(
    private val viewModel2: CancelBadDealViewModel
) {
    suspend fun submit() {
        // Any exception from the cancel call goes to onFailure, and the dialog then stays open.
        runCatching {
             withContext(Dispatchers.IO) {
                val state = viewModel2.uiState.value
                val repository = viewModel2.cancelDealRepository.repository
                withContext(Dispatchers.IO) {
                    repository.cancelDeal(state.dealId)
                }
            }
        }.onSuccess {
            // On success the deal is selected again by its ID, then the dialog is told to close.
            viewModel2.dealRepository.store.dispatch(SelectById(viewModel2.uiState.value.dealId))
            viewModel2.eventChannel.send(UnitAction.DISMISS)
        }.onFailure {
            Logger3.d(it)
            // Turning loading off shows the content again so the user can retry.
            viewModel2.uiState.update(LoadingStateUpdater.DISABLE)
        }
    }
}
