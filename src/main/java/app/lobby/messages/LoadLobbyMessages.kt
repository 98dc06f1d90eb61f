package app.lobby.messages

import timber.log.Timber
import com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.battle.update

/**
 * Loads the next page of lobby messages on the IO dispatcher and publishes it to the view model state.
 */
class LoadLobbyMessages(
    private val viewModel: LobbyMessagesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the request so the flag stays on for its whole duration.
        viewModel.uiState.update(LoadingFlagUpdate.LOADING_ON)
        // runCatching catches every Throwable from the IO call, cancellation included, and all of
        // them take the failure path.
        runCatching {
            withContext(Dispatchers.IO) {
                viewModel.messagesRepository.getAchievementMessages(20, viewModel.category)
            }
        }.onSuccess { page ->
            // Remember the token so the next request continues from this page
            viewModel.category = page.token
            // On success the flag is left to MessageStateUpdate; only the failure path clears it
            // here.
            viewModel.uiState.update(MessageStateUpdate(4, viewModel, page))
        }.onFailure { error ->
            Timber.e(error)
            viewModel.uiState.update(LoadingFlagUpdate.LOADING_OFF)
        }
    }
}
