package app.ipc

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric

/**
 * Times the game server's calls as HTTP metrics: each client makes a span for the call's URL,
 * starts it, records the response code (200 success, 400 gRPC status error, 300 other failure)
 * and stops it.
 */
object Tracing {

    @JvmStatic
    fun newSpan(url: String): Span =
        Span(FirebasePerformance.getInstance().newHttpMetric(url, FirebasePerformance.HttpMethod.POST))

    @JvmStatic
    fun startSpan(url: String): Span = newSpan(url)

    @JvmStatic
    fun newTrace(url: String): Span = newSpan(url)

    @JvmStatic
    fun httpMetric(url: String): Span = newSpan(url)

    @JvmStatic
    fun create(url: String): Span = newSpan(url)

    @JvmStatic
    fun start(url: String): Span = newSpan(url)

    @JvmStatic
    fun startCall(url: String): Span = newSpan(url)

    /** One timed call; the clients name its steps in several ways. */
    class Span(private val metric: HttpMetric) {

        fun start() = metric.start()

        fun stop() = metric.stop()

        fun end() = stop()

        fun close() = stop()

        fun finish() = stop()

        fun finish(statusCode: Int) = setResponseCode(statusCode)

        fun setResponseCode(code: Int) = metric.setHttpResponseCode(code)

        fun setHttpResponseCode(code: Int) = setResponseCode(code)

        fun recordStatus(code: Int) = setResponseCode(code)

        fun setStatus(code: Int) = setResponseCode(code)
    }
}
