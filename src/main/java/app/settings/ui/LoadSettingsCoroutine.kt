/*
 * Returns what the preferences repository fetches, cast to a list of message category statuses;
 * syncSettings calls it on the IO dispatcher.
 */
package app.settings.ui

import app.model3.MessageCategoryStatus
import com.trading.battle.presentation.user.settings.UserSettingsViewModel

internal suspend fun UserSettingsViewModel.loadSettings(): List<MessageCategoryStatus> {
    return preferencesRepository.fetch() as List<MessageCategoryStatus>
}
