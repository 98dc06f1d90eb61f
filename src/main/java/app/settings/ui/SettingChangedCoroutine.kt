package app.settings.ui

import app.model3.MessageCategory
import com.trading.battle.presentation.user.settings.UserSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry2.retryWithBackoffRequest
import timber.log.Timber

/**
 * A tapped notification category (the view model's onSettingChanged): the server toggles the user's
 * subscription to it and answers whether it is now on, which the row then shows. A failure is only
 * logged and leaves the row as it was.
 */
internal suspend fun UserSettingsViewModel.changeSetting(category: MessageCategory) {
    runCatching {
        withContext(Dispatchers.IO) { preferencesRepository.source.retryWithBackoffRequest(category) }
    }.onSuccess { enabled ->
        UserSettingsViewModel.setCategoryEnabled(this, category, enabled)
    }.onFailure { Timber.d(it) }
}
