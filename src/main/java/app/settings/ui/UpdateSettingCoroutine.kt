package app.settings.ui

import app.model3.LocaleSet
import com.trading.battle.presentation.user.settings.UserSettingsViewModel

internal suspend fun UserSettingsViewModel.updateSetting(code: String) {
    // If this call throws, the locale below is not saved.
    notificationRepository.test()
    profileRepository.store.save(LocaleSet(code))
}
