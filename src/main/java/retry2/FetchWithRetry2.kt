/*
 * Fetches referral status through a gRPC client and turns the reply's received money and referral
 * count into ReferralStats. It retries with capped exponential backoff while the status is
 * UNAVAILABLE. Any other status code is rethrown as a Throwable naming the code.
 */
package retry2

import app.model3.ReferralStats
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import io.grpc.Status.Code as StatusCode

class FetchWithRetry2(private val repository: UserRepository) {
    suspend operator fun invoke(): ReferralStats {

        val initialDelay = 300L // initial delay in milliseconds
        val factor: Double = 2.0 // factor to increase the delay
        var currentDelay: Long = initialDelay

        // max number of retries before we throw the exception
        val maxRetries = Int.MAX_VALUE - 1
        var currentRetry = 0

        // Max delay between retries
        val maxDelay: Long = 3000

        while (currentRetry < maxRetries) {
            try {
                val result = repository.referralClient.fetchStatus()
                return ReferralStats("", result.receivedMoney, result.referrals, true, "")
            } catch (e: StatusException) {
                Timber.d(e.localizedMessage)
                when (e.status.code) {
                    StatusCode.UNAVAILABLE -> {
                        delay(currentDelay)
                        // Doubling then capping gives waits of 300, 600, 1200 and 2400 ms, then
                        // 4800 is cut to 3000, and every later wait stays at 3000.
                        currentDelay = kotlin.math.min((currentDelay * factor).toLong(), maxDelay)
                        currentRetry++
                    }

                    else -> throw Throwable("StatusException:${e.status.code}", e)
                }
            }
        }

        // call the function which call the API
        return repository.referralClient.fetchStatus().run {
            // Reached only after Int.MAX_VALUE - 1 unavailable attempts; this last call is not
            // caught, so its StatusException reaches the caller unwrapped.
            ReferralStats(
                "",
                receivedMoney,
                referrals,
                true,
                ""
            )
        }
    }
}
