/*
 * Exchanges a subscription id and session token for a token message over gRPC, adding the device
 * id read from the authenticator's local preferences. The call runs inside a Tracing span named by
 * a URL derived from a method descriptor's full name. The span is tagged 200, 400 or 300 by
 * outcome and is stopped whether the call succeeds or fails.
 */
package app.rpc

import ads.protocol.AdUtils
import ads.protocol.ClientStub
import ads.protocol.Credentials
import ads.protocol.TokenMessage
import app.config.TokenRepository
import timber.log.Timber
import app.ipc.Tracing
import app.refresh.Authenticator
import app.refresh.AuthHeaderInterceptor
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.StatusException
import java.util.Locale

class LoginClient(
    private val authenticator: Authenticator,
    channel: ManagedChannel
) {
    /**
     * Every call through this stub, login included, passes through an AuthHeaderInterceptor built
     * on the same authenticator.
     */
    private val stub: ClientStub = ClientStub(channel, CallOptions.DEFAULT)
        .withCallCredentials(
            AuthHeaderInterceptor(authenticator)
        )

    suspend fun login(subscriptionId: String, sessionToken: String): TokenMessage {
        val getTokenRequest = Credentials.newBuilder()
            .setSubscriptionId(subscriptionId)
            .setSessionToken(sessionToken)
            .setDeviceId((authenticator as TokenRepository).localPreferences.deviceId())
            .setDefaultPlatform()
            .build()

        // The span URL is taken from AdUtils.getPremiumMethod, not from the stub's login method,
        // so the span is named after that descriptor.
        val fullMethodName = AdUtils
            .getPremiumMethod()
            .fullMethodName
        val requestURL = "https://rpc.example/" +
            fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)

        val callSpan = Tracing.newSpan(requestURL)
        callSpan.start()

        try {
            val result = stub.login(getTokenRequest)

            callSpan.setResponseCode(200)
            return result

        } catch (statusEx: StatusException) {
            Timber.d("Request URL ($requestURL): ")

            // A gRPC status failure is logged with only its URL and recorded as 400 before the
            // caller sees it rethrown.
            callSpan.setResponseCode(400)
            throw statusEx

        } catch (error: Throwable) {
            callSpan.setResponseCode(300)
            throw error

        } finally {
            callSpan.stop()
        }
    }
}
