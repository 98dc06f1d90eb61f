package app.main

import app.analytics.AnalyticsEvent
import com.google.firebase.perf.FirebasePerformance
import kotlin.math.roundToLong

/**
 * What the main screen's run steps (MainRunContinuation, ResumeLoadCoroutine, the language and
 * remote config steps) name in this package: the performance tracing set-up, the timing in whole
 * seconds, the run's events for the analytics and for the main screen.
 */
internal object PerformanceTracing {
    fun initialize() {
        FirebasePerformance.getInstance()
    }
}

internal object PathConfig {
    /** Seconds, rounded: 2.5f gives 3. */
    fun calculateTimeFromMills(seconds: Float): Long = seconds.roundToLong()
}

/** A click-style analytics event of the run: a name and one parameter. */
internal class RunEvent(name: String, params: Pair<String, String>) : AnalyticsEvent(name, params)

internal object RunEvents {
    @JvmField val RUN_COMPLETED = RunEvent("run", "completed" to "completed")
    @JvmField val APP_LOADED = RunEvent("app loaded", "loaded" to "loaded")
}

/** The timed end of a run: its duration in seconds, and whether it completed. */
internal fun runTimeEvent(_timeout: Long, _completed: Boolean) =
    RunEvent(if (_completed) "run completed" else "run", "time" to _timeout.toString())

/** The main screen's events of the run (see MainRunContinuation and MainObserveContinuation). */
internal object RequestSessionContinuation {
    /** The first run finished: loading started; the app-open ad shows, then the main screen navigates. */
    @JvmField val RUN_FINISHED: ViewEvent = MarkerEvent.ShowAppOpenAd

    /** A locale is stored: the session is tracked (the event hub starts uploading, MainEventCollector). */
    @JvmField val VALUE_PRESENT: ViewEvent = MarkerEvent.TrackSession
}
