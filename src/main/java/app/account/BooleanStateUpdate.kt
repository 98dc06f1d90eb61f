package app.account

import app.settings.ui.UserSettingsState

/**
 * Sets one notification toggle of the settings screen's state, by the message category the
 * view model maps to [kind], on the box whose tap toggles that category (SettingsCategoryClickListener):
 * 9 trade (private messages), 10 temporary (every-day bonus), 11 bonus (deal auto-close), 12 general
 * (open trade), 13 tournaments.
 */
class BooleanStateUpdate(private val enabled: Boolean, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        val s = state as UserSettingsState
        return when (kind) {
            9 -> UserSettingsState.`copy$default`(s, false, false, false, enabled, false, false, false, null, 0xFF and 8.inv())
            10 -> UserSettingsState.`copy$default`(s, false, enabled, false, false, false, false, false, null, 0xFF and 2.inv())
            11 -> UserSettingsState.`copy$default`(s, false, false, false, false, enabled, false, false, null, 0xFF and 16.inv())
            12 -> UserSettingsState.`copy$default`(s, false, false, enabled, false, false, false, false, null, 0xFF and 4.inv())
            else -> UserSettingsState.`copy$default`(s, false, false, false, false, false, enabled, false, null, 0xFF and 32.inv())
        }
    }
}
