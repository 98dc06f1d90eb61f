/*
 * Wraps a LoginClient login over a given gRPC channel, sending the stored subscription id and
 * purchase token. A failure with status UNAVAILABLE causes a wait and another try, each wait
 * longer than the one before up to a cap, while any other status ends the loop at once.
 */
package app.config

import io.grpc.ManagedChannel
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.delay
import timber.log.Timber
import app.rpc.LoginClient
import app.model3.PremiumInfo as Credentials
import ads.protocol.TokenMessage as LoginReply

class RetryingCall(
    private val owner: TokenRepository,
    private val initialRequest: ManagedChannel,
    private val initialEndpoint: Credentials
) {
    private var maxDelayMillis: Long = 3000
    private var delayMillis: Long = 300
    private var backoffFactor: Double = 2.0
    private var maxAttempts: Int = Int.MAX_VALUE - 1

    // Retries the login with exponential backoff while the server is unavailable;
    // the last attempt is made without catching its failure.
    suspend fun run(): LoginReply {
        var request = initialRequest
        var endpoint = initialEndpoint
        var currentDelay = delayMillis
        var attempt = 0
        while (true) {
            if (attempt >= maxAttempts) {
                return LoginClient(owner, request).login(
                    endpoint.subscriptionId, endpoint.purchaseToken,
                )
            }
            try {
                return LoginClient(owner, request).login(
                    endpoint.subscriptionId, endpoint.purchaseToken,
                )
            } catch (e: StatusException) {
                Timber.e(e.localizedMessage)
                val status: Status = e.status
                when (status.code) {
                    Status.Code.UNAVAILABLE -> {
                        delay(currentDelay)
                        // With the defaults the waits are 300, 600, 1200 and 2400 ms, then 3000 ms
                        // for each later try, because 4800 is capped by maxDelayMillis.
                        currentDelay =
                            (currentDelay * backoffFactor).toLong().coerceAtMost(maxDelayMillis)
                        attempt++
                    }

                    else -> {
                        // Non-retryable codes stop the loop, and the original StatusException is
                        // kept as the cause.
                        throw Throwable("StatusException:" + status.code, e)
                    }
                }
            }
        }
    }
}
