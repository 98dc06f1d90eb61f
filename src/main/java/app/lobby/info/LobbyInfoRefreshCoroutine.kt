/*
 * Refreshes the daily reward schedule by setting dailyRewardLoading and loading through
 * messagesRepository on the IO dispatcher. The flag is cleared on both paths.
 */
package app.lobby.info

import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

class LobbyInfoRefreshCoroutine(
    private val viewModel: LobbyInfoViewModel
) {
    suspend fun run() {
        viewModel.mutableLoadingState.update(startLoading)
        runCatching {
            withContext(Dispatchers.IO) {
                viewModel.messagesRepository.loadSchedule()
            }
        }.onSuccess {
            // The flag and the result change in one update, so observers never see loading
            // finished without the new dailyReward.
            viewModel.mutableLoadingState.update { s ->
                s.copy(dailyRewardLoading = false, dailyReward = it)
            }
        }.onFailure { e ->
            Timber.d(e)
            // Only the flag changes here, so the earlier dailyReward stays in place after a failed
            // load.
            viewModel.mutableLoadingState.update(stopLoading)
        }
    }
}
