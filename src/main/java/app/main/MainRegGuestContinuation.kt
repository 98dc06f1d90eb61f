package app.main

import app.referral2.ReferralServiceSupport
import com.google.firebase.perf.metrics.Trace
import com.trading.battle.presentation.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Registers a guest inside a "reg_guest" trace when the user is not registered yet.
 *
 * For a registered user it runs the feature flag check, ignoring its failure, and then the
 * settings step on the IO dispatcher; a failure of that step goes to the error handler.
 */
internal suspend fun MainViewModel.MainRegGuestContinuation() {
    val isReg = isRegistered()

    if (isReg) {
        // The result and any failure are dropped, so the settings step always runs afterwards.
        runCatching { featureFlags.isUserMemoryValid() }
        runCatching {
            withContext(Dispatchers.IO) { MainStartupWaitContinuation() }
        }.onFailure { errorHandler.handle(it) }
    } else {
        ReferralServiceSupport.getReferralConfig()

        val trace = Trace.create("reg_guest")
        trace.start()
        // The finally block stops the trace even when guest registration throws.
        try {
            registerGuest()
        } finally {
            trace.stop()
        }
    }
    // Logged for both branches, but skipped if guest registration throws.
    Timber.d("Run: Step 2.2")
}

// The name this file reads: the error handler reports a failure.
private fun app.analytics.AuthErrorHandler.handle(error: Throwable) = handleError(error)
