/*
 * Maps the view model's languages to their names and sends them, copied into an ArrayList, as a
 * CategoryList effect.
 */
package app.settings.ui

import com.trading.battle.domain.models.remote.RemoteLanguage
import com.trading.battle.presentation.user.settings.UserSettingsViewModel

internal suspend fun UserSettingsViewModel.languageList() {
    val options = (languages as List<RemoteLanguage>).map { it.name }

    effectChannel.send(CategoryList(ArrayList(options)))

}
