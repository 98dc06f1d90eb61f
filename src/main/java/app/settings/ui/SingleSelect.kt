package app.settings.ui

/** The settings effect of a language picked elsewhere (ObserveSettingsCoroutine): its code. */
class SingleSelect(val value: Any)
