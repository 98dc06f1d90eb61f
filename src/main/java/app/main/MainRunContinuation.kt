package app.main

import androidx.lifecycle.viewModelScope
import app.main.runTimeEvent as AnalyticsEvent
import app.main.RunEvents as AnalyticsEvents
import com.trading.battle.presentation.main.MainViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Runs the language loading and the registration step in parallel and waits for both.
 *
 * An unregistered user gets a guest registration launched in the view model scope; otherwise
 * the elapsed start-up time in seconds (measured from [t3]) is logged and tracked.
 * Afterwards the run is marked in the saved state, loading starts, [isStarted] is set and the
 * follow-up events are emitted.
 */
internal suspend fun MainViewModel.MainRunContinuation(t3: Long) {
    // A failure in either async cancels the other and is rethrown, so nothing after awaitAll runs.
    coroutineScope {
        listOf(
            async { MainLoadLanguages() },
            async { MainRegGuestContinuation() }
        ).awaitAll()
        Timber.d("Run: Step 3")

        // Read again because the parallel registration step may have just registered a guest.
        val isReg = isRegistered()

        if (isReg.not()) {
            Timber.d("Run: regGuest")
            // Not a child of coroutineScope, so this scope does not wait for it and it outlives
            // the run.
            viewModelScope.launch { resumeLoadCoroutine(this@MainRunContinuation, t3) }
        } else {
            eventBus.track(AnalyticsEvents.RUN_COMPLETED)
            // Elapsed milliseconds divided by 1000f; for example, 2500 ms gives 2.5 seconds.
            Timber.d(
                "Run: Complete ${
                    PathConfig.calculateTimeFromMills((System.currentTimeMillis() - t3) / 1000f)
                }"
            )
            eventBus.track(
                AnalyticsEvent(
                    _timeout = PathConfig.calculateTimeFromMills((System.currentTimeMillis() - t3) / 1000f),
                    _completed = true
                )
            )
        }


        // Written on both branches, after the registration outcome is known.
        savedStateHandle["runned"] = true

        startLoad()
        isStarted = true
        if (remoteConfig.store.cache.savedValue().isNullOrBlank().not()) {
            viewModelScope.launch { MainObserveContinuation() }
        }
        eventChannel.trySend(RequestSessionContinuation.RUN_FINISHED)
    }
}

// The names this file reads, standing for the members MainViewModel holds: the language step, the
// registration check (a stored auth token), the stored locale of an earlier run.
private suspend fun MainViewModel.MainLoadLanguages() = languageUpdateCoroutine(this, false)
internal fun MainViewModel.isRegistered() = userPreferences.store.localPreferences.getAuthToken().isNotEmpty()
private val MainViewModel.remoteConfig get() = userPreferences
private val retry2.AppPreferences.cache get() = localPreferences
private fun app.storage.SessionStore.savedValue(): String? = savedLocale()
