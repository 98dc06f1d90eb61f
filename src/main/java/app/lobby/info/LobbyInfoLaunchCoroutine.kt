/*
 * Emits a fresh GlobalTournament to walletRepository on the IO dispatcher. On success it starts
 * LobbyInfoFollowUpCoroutine; on failure it only logs. Either way, resetLoading ends false.
 */
package app.lobby.info

import androidx.lifecycle.viewModelScope
import app.model3.GlobalTournament
import com.trading.battle.presentation.home.lobby.info.LobbyInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LobbyInfoLaunchCoroutine(
    private val viewModel: LobbyInfoViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            runCatching {
                viewModel.walletRepository.emit(GlobalTournament())
            }.onSuccess {
                // Launched rather than awaited, so run returns without waiting for the follow-up,
                // and the follow-up's errors escape this runCatching.
                viewModel.viewModelScope.launch {
                    LobbyInfoFollowUpCoroutine(viewModel).run()
                }
                viewModel.mutableLoadingState.update(clearFlags)
            }.onFailure { e ->
                Timber.d(e)
                viewModel.mutableLoadingState.update(resetState)
            }
        }
    }
}
