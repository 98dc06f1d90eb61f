/*
 * Waits the given milliseconds, then, if timeoutJob is still active, cancels it, records SignUp as
 * the interrupted action and sends NavToReconnect.
 */
package com.lannovia.app.presentation.entry

import com.lannovia.app.core.logger.AppLogger
import kotlinx.coroutines.delay
import logging.log

private suspend fun Launcher.runTimeoutTimerForSignUp(timeoutMills: Long) {
    delay(timeoutMills)
    // A job that finished or was cancelled before the delay ends leaves navigation untouched.
    if (timeoutJob?.isActive == true) {
        timeoutJob?.cancel()
        interruptedAction = Launcher.InterruptedAction.SignUp
        AppLogger.withTag("TAGLauncher").log("runTimeoutTimerForSignUp timeout NavToReconnect")
        sendEvent(Launcher.Event.NavToReconnect)
    }
}
