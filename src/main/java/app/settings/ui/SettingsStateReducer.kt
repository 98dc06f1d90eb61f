package app.settings.ui

/**
 * Each reducer returns a copy changing one loading flag and leaves every other field as it was.
 */
typealias SettingsStateReducer = (UserSettingsState) -> UserSettingsState

internal val MODE_RESET: SettingsStateReducer = {
    it.copy(
        isLanguageLoading = false
    )
}

internal val MODE_ENABLE_ONE: SettingsStateReducer = {
    it.copy(
        isLoading = true,
    )
}

internal val MODE_CLEAR: SettingsStateReducer = {
    it.copy(
        isLoading = false,
    )
}

internal val MODE_DEFAULT: SettingsStateReducer = {
    it.copy(
        isLoading = false,
    )
}
