package app.settings.ui

import com.trading.battle.presentation.user.settings.UserSettingsViewModel

internal suspend fun UserSettingsViewModel.languageList() {
    val options = languages.map { it.name }

    // send suspends until the channel accepts the list, unlike trySend.
    effectChannel.send(CategoryList(options))

}
