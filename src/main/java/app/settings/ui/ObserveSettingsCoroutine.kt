package app.settings.ui

import app.notification.AppUtils
import com.trading.battle.presentation.user.settings.UserSettingsViewModel

internal suspend fun UserSettingsViewModel.observeSettings() {
    // Does not return while the subscription flow stays open; null emissions are ignored.
    analyticsRepository.subscribe().collect { t ->
        if (t != null) {
            // trySend never suspends; if the channel has no room the effect is dropped.
            effectChannel.trySend(SingleSelect(t))
            deselectLanguage()
            AppUtils.update(state, MODE_ENABLE_ONE)
        }
    }
}

// The view model's state flow under the name this step updates.
private val UserSettingsViewModel.state get() = mutableState

// A picked language hides the language row's loading (MODE_RESET).
private fun UserSettingsViewModel.deselectLanguage() = AppUtils.update(mutableState, MODE_RESET)
