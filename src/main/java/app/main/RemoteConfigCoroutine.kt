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
