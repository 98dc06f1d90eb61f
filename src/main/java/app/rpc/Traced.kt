package app.rpc

import io.grpc.StatusException
import timber.log.Timber
import app.ipc.Tracing
import java.util.Locale

/**
 * Runs [call] inside a trace named after the RPC method: 200 on success,
 * 400 on a gRPC status error (which is also logged), 300 on any other failure.
 */
internal inline fun <T> traced(fullMethodName: String, call: () -> T): T {
    // The URL keeps only the text after the last '.', lowercased with Locale.ROOT so it never
    // depends on device locale; "pkg.Svc/GetX" becomes "svc/getx".
    val url = "https://app.example/" +
        fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
    val trace = Tracing.newTrace(url)
    trace.start()
    try {
        val result = call()
        trace.setResponseCode(200)
        return result
    } catch (e: StatusException) {
        Timber.d("Request URL ($url): ")
        trace.setResponseCode(400)
        throw e
    } catch (e: Throwable) {
        trace.setResponseCode(300)
        throw e
    } finally {
        // This runs on every path, so each started trace is stopped exactly once.
        trace.stop()
    }
}
