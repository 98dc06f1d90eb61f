/*
 * Fetches the referral session and returns the referrer's id paired with whether its referral
 * bonus is active. It retries on gRPC UNAVAILABLE with delays that double from 300 ms up to a 3000
 * ms cap.
 */
package retry2

import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber

class FetchWithBackoff(private val client: UserRepository) {

    suspend fun fetch(): Pair<String, Boolean> {
        var initialInterval = 300L
        // interval is the cap on the wait, while initialInterval holds the current wait and grows
        // after each retry.
        val interval = 3000L
        val multiplier = 2.0

        var attempt = 0

        // Retries with a growing delay while the service is UNAVAILABLE; other codes are rethrown.
        while (true) {
            if (attempt < Int.MAX_VALUE - 1) {
                try {
                    val referralResponse = client.referralClient.fetchSession()
                    val host = referralResponse.getReferrer().getId()
                    val link = referralResponse.getReferrer().isActiveReferralBonus()
                    return Pair(host, link)
                } catch (se: StatusException) {
                    Timber.d(se.localizedMessage)
                    val status = se.status
                    if (status.code === Status.Code.UNAVAILABLE) {
                        delay(initialInterval)
                        initialInterval = (initialInterval * multiplier).toLong().coerceAtMost(interval)
                        attempt++
                        continue
                    } else {
                        // Any other status code ends the loop at once, wrapped in a Throwable with
                        // the code in its message.
                        throw Throwable("StatusException:" + status.code, se)
                    }
                }
            } else {
                val referralResponse = client.referralClient.fetchSession()
                val host = referralResponse.getReferrer().getId()
                val link = referralResponse.getReferrer().isActiveReferralBonus()
                return Pair(host, link)
            }
        }
    }
}
