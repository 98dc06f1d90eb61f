package retry2

import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import io.grpc.Status.Code as StatusCode

class RetryUntilAvailable(private val repository: UserRepository, private val key: String) {
    suspend operator fun invoke() {

        val initialDelay = 300L // initial delay in milliseconds
        val factor: Double = 2.0 // factor to increase the delay
        var currentDelay: Long = initialDelay

        // Max number of retries before we throw the exception
        val maxRetries = Int.MAX_VALUE - 1
        var currentRetry = 0

        // Max delay between retries
        val maxDelay: Long = 3000

        while (currentRetry < maxRetries) {
            try {
                // Try to execute the call to the API
                repository.referralClient.fetchByName(key)
                return
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                // Only UNAVAILABLE is retried; other codes are rethrown wrapped with the code.
                when (e.status.code) {
                    StatusCode.UNAVAILABLE -> {
                        delay(currentDelay)
                        // Doubling wait capped at maxDelay: 300, 600, 1200, 2400, then 3000 ms.
                        currentDelay = kotlin.math.min((currentDelay * factor).toLong(), maxDelay)
                        currentRetry++
                    }

                    else -> throw Throwable("StatusException:${e.status.code}", e)
                }
            }
        }

        // Runs only after maxRetries failures; uncaught, so its exception propagates.
        repository.referralClient.fetchByName(key)
    }
}
