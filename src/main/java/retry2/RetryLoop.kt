/*
 * Fetches user info and converts it to a UserProfile; only an UNAVAILABLE StatusException leads to
 * a wait and another try.
 */
package retry2

import io.grpc.Status
import kotlinx.coroutines.delay
import no.Logger
import app.grpc.toUserProfile
import kotlin.math.min

// Retries the request while the server reports UNAVAILABLE, with exponential backoff capped at maxDelay.
suspend fun RetryLoop(repo: UserRepository): UserProfile {

    val maxAttempts = Int.MAX_VALUE - 1
    val initialDelay = 300L
    val maxDelay = 3000L
    val exponential = 2.0

    var retry = 0
    // Waits go 300, 600, 1200, 2400, then 3000 ms each, since each wait uses the value before it
    // is raised.
    var backoff = initialDelay

    while (retry < maxAttempts) {
        try {

            val proto = repo.userClient.getUserInfo(null)

            return proto.toUserProfile()


        } catch (e: io.grpc.StatusException) {

            Logger.log(e.localizedMessage)

            when (e.status.code) {
                Status.Code.UNAVAILABLE -> delay(backoff)
                else -> throw Throwable("StatusException:" + e.status.code, e)
            }

            backoff = min((backoff * exponential), maxDelay.toDouble()).toLong()
            retry++

        }
    }


    // This call is reached only after maxAttempts failures and sits outside the try, so any error
    // goes straight to the caller.
    val proto = repo.userClient.getUserInfo(null)

    return proto.toUserProfile()

}
