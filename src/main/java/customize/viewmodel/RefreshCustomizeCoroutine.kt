/*
 * Runs the fetch on the IO dispatcher. On success, the distinct categories of the fetched items go
 * into the UI state through StateUpdater with code 6. The reload is then started separately.
 */
package customize.viewmodel

import achievements.StateUpdater
import androidx.lifecycle.viewModelScope
import com.trading.battle.presentation.home.lobby.info.customize.CustomizeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber as Logger

/**
 * Loads the avatars, then starts reloading the catalog; failures are only logged.
 */
internal suspend fun CustomizeViewModel.refreshCustomizeCoroutine() {
    runCatching { withContext(Dispatchers.IO) { fetchCustomizeCoroutine() } }
        .onSuccess { list ->
            uiState.update(StateUpdater(6, list.map { it.category }.distinct()))
            // The reload is launched rather than awaited, so this function returns before it ends,
            // and its lifetime follows viewModelScope instead of the caller.
            viewModelScope.launch { reloadCustomizeCoroutine() }
        }
        .onFailure { e -> Logger.d(e) }
}
