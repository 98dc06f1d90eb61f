package customize.viewmodel

import com.trading.battle.presentation.home.lobby.info.customize.CustomizeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import achievements.StateUpdater
import timber.log.Timber as Logger

/**
 * Loads the catalog off the main thread and puts it into the UI state; failures are only logged.
 */
internal suspend fun CustomizeViewModel.reloadCustomizeCoroutine() {
    runCatching { withContext(Dispatchers.IO) { syncCustomizeCoroutine() } }
        .onSuccess { rawRewards ->
            uiState.update(StateUpdater(7, rawRewards))
            // Observers may briefly see the raw catalog; the second update replaces it with
            // rewards() of the current value.
            val currentRewards = (uiState.value as CustomizeState).categories.orEmpty()
            uiState.update(StateUpdater(8, currentRewards))
        }
        .onFailure { e ->
            Logger.d(e)
        }
}
