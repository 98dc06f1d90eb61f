package app.main

import timber.log.Timber
import app.analytics.AnalyticsParams
import com.google.firebase.perf.metrics.Trace
import com.trading.battle.presentation.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun languageUpdateCoroutine(model: MainViewModel, updateStore: Boolean) {
    val startTime = System.currentTimeMillis()
    // Tracing is initialised before any trace is created.
    PerformanceTracing.initialize()
    val trace = Trace.create("start_update_language")
    trace.start()
    try {
        runCatching {
            withContext(Dispatchers.IO) {
                league(model)
            }
        }.onSuccess {
            Timber.i("Locale file was updated")
        }.onFailure { error ->
            Timber.w(error)
        }
    } finally {
        // Stops the trace whether the locale update succeeded or failed.
        trace.stop()
    }
    // Elapsed time is passed in seconds, so 2500 ms becomes 2.5f.
    Timber.i("Run: Language " + PathConfig.calculateTimeFromMills((System.currentTimeMillis() - startTime) / 1000f))
    model.eventBus.report(
        AnalyticsParams(runLanguage = PathConfig.calculateTimeFromMills((System.currentTimeMillis() - startTime) / 1000f))
    )
    // The store update runs only after the language step and its timing report.
    if (updateStore) {
        withContext(Dispatchers.IO) {
            roomStoreCoroutine(model)
        }
    }
    // trySend never suspends, so the event is dropped if the channel cannot take it.
    model.eventChannel.trySend(EmptyEvent.instance)
}

// The names this file reads: the language step is the locale file's update, the store step the
// locale's sync to the server (viewModelCoroutine, which swallows a failed sync, so EmptyEvent is
// still sent and the loading dialog a LocaleSet opened is dismissed).
private suspend fun league(model: MainViewModel) = model.appState.updateLocale()
private suspend fun roomStoreCoroutine(model: MainViewModel) = viewModelCoroutine(model)
