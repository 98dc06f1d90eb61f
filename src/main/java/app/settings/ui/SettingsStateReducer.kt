@file:JvmName("SettingsStateReducer")

package app.settings.ui

/**
 * Each reducer returns a copy changing one loading flag and leaves every other field as it was.
 */
typealias SettingsStateReducer = (UserSettingsState) -> UserSettingsState

@JvmField
internal val MODE_RESET: SettingsStateReducer = {
    it.copy(
        isLanguageLoading = false
    )
}

@JvmField
internal val MODE_ENABLE_ONE: SettingsStateReducer = {
    it.copy(
        isLoading = true,
    )
}

@JvmField
internal val MODE_CLEAR: SettingsStateReducer = {
    it.copy(
        isLoading = false,
    )
}

@JvmField
internal val MODE_DEFAULT: SettingsStateReducer = {
    it.copy(
        isLoading = false,
    )
}

// The state is a Java class: its copy takes the two loading flags by name, the language row's
// visibility standing for the language loading flag.
private fun UserSettingsState.copy(
    isLoading: Boolean = loading,
    isLanguageLoading: Boolean = showLanguage
): UserSettingsState = UserSettingsState(
    isLoading, everyDayBonus, openTrade, privateMessages, dealAutoClose, tournaments, isLanguageLoading, languageName
)
