/*
 * Refreshes the notification toggles: sets isLoading, fetches the settings on the IO dispatcher,
 * then clears isLoading and applies each entry's enabled flag to its category, or logs the error
 * and clears isLoading on failure.
 */
package app.settings.ui

import app.notification.AppUtils
import com.trading.battle.presentation.user.settings.UserSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun UserSettingsViewModel.syncSettings() {
    AppUtils.update(state, MODE_ENABLE_ONE)

    runCatching {
        withContext(Dispatchers.IO) {
            loadSettings()
        }
    }.onSuccess { settings ->

        AppUtils.update(state, MODE_CLEAR)

        // Entries without a category are dropped first, so the !! below never sees null.
        settings
            .filter { it.category != null }
            .forEach { s ->
                updateVisibility(s.category!!, s.isEnabled)
            }

    }.onFailure { t ->
        Timber.d(t)
        AppUtils.update(state, MODE_DEFAULT)
    }
}

// The view model's state flow and its per-category toggle, under the names this step uses.
private val UserSettingsViewModel.state get() = mutableState
private fun UserSettingsViewModel.updateVisibility(category: app.model3.MessageCategory, enabled: Boolean) =
    UserSettingsViewModel.setCategoryEnabled(this, category, enabled)
