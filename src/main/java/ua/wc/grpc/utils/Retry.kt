package ua.wc.grpc.utils

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import kotlinx.coroutines.delay
import java.io.IOException

private const val ATTEMPTS = 3
private const val FIRST_DELAY_MS = 300L

/**
 * Runs [block], and runs it again (up to three attempts in all, waiting longer each time) while it
 * fails because the server could not be reached. Any other failure is thrown at once.
 */
suspend fun <T> withRetry(block: suspend () -> T): T {
    var wait = FIRST_DELAY_MS
    repeat(ATTEMPTS - 1) {
        try {
            return block()
        } catch (e: IOException) {
            if (!isTransient(e)) throw e
        }
        delay(wait)
        wait *= 2
    }
    return block()
}

suspend fun <T> retry(block: suspend () -> T): T = withRetry(block)

suspend fun <T> retryGrpcCall(block: suspend () -> T): T = withRetry(block)

/**
 * Runs [block] once.
 */
suspend fun <T> runGrpcCall(block: suspend () -> T): T = block()

private fun isTransient(e: IOException): Boolean =
    e !is GrpcException ||
        e.grpcStatus == GrpcStatus.UNAVAILABLE ||
        e.grpcStatus == GrpcStatus.DEADLINE_EXCEEDED
