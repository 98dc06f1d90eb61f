package app.bootstrap

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import timber.log.Timber

class RetryConnectTask(private val owner: TradingSession) {

    // Refreshes after a pause and retries unless the flow was cancelled.
    suspend fun run(lastError: Throwable, attempt: Long): Boolean {
        Timber.tag("TradingService")
        Timber.e(lastError, "attempt: $attempt")
        // Every attempt waits the same two seconds, with no backoff and no attempt limit.
        delay(2000L)
        owner.refresh(false)
        // The refresh runs even on cancellation; only the retry is skipped.
        return lastError !is CancellationException
    }
}
