package network

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * An OkHttp call as a suspend call, under the name LocaleUpdater imports (the decompiled OkHttpAwait.awaitResponse
 * and CoroutineCallback's mode 0 do the same): the call is enqueued, the coroutine resumes with its response or its
 * failure, and cancelling the coroutine cancels the call. A failure after cancellation is dropped.
 */
suspend fun Call.awaitResponse(): Response = suspendCancellableCoroutine { continuation ->
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) {
            continuation.resume(response)
        }

        override fun onFailure(call: Call, e: IOException) {
            if (!continuation.isCancelled) continuation.resumeWithException(e)
        }
    })
    continuation.invokeOnCancellation { runCatching { cancel() } }
}
