package app.main

import com.google.firebase.perf.metrics.Trace
import com.trading.battle.presentation.main.MainViewModel

internal suspend fun remoteConfigCoroutine(model: MainViewModel) {
    // Any failure, including tracing setup, is swallowed. The inner finally still stops a started
    // trace.
    try {
        PerformanceTracing.initialize()
        val trace = Trace.create("start_remote_config")
        trace.start()
        try {
            model.userRepository.fetch()
        } finally {
            trace.stop()
        }
    } catch (error: Throwable) {
        // Failures are ignored.
    }
}

// The names this file reads: the remote config step readies the app's remote config (the
// stand-in holds the defaults the app sets; it fetches nothing).
private val MainViewModel.userRepository get() = versionChecker
@Suppress("UnusedReceiverParameter")
private fun app.wrapper.ResultWrapper.fetch() {
    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
}
