package customize.viewmodel

import com.trading.battle.presentation.home.lobby.info.customize.CustomizeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import log.Logger

/**
 * Loads the catalog off the main thread and puts it into the UI state; failures are only logged.
 */
internal suspend fun CustomizeViewModel.reloadCustomizeCoroutine() {
    runCatching { withContext(Dispatchers.IO) { syncCustomizeCoroutine() } }
        .onSuccess { rawRewards ->
            _uiState.update { s -> s.copy(rewards = rawRewards) }
            // Observers may briefly see the raw catalog; the second update replaces it with
            // rewards() of the current value.
            val currentRewards = _uiState.value.rewards
            _uiState.update { s -> s.copy(rewards = rewards(currentRewards)) }
        }
        .onFailure { e ->
            Logger.d(e)
        }
}
