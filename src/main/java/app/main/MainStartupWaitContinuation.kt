package app.main

import com.trading.battle.presentation.main.MainViewModel

/**
 * Runs the settings step of the view model. It is started on the IO dispatcher from
 * [MainRegGuestContinuation] once the user is known to be registered.
 */
internal suspend fun MainViewModel.MainStartupWaitContinuation() {
    // Any exception escapes to the caller, which passes it to the error handler.
    settings.runStep()
}
