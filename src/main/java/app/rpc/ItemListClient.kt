/*
 * Fetches the first referral item for the stored owner with one authenticated unary gRPC call, and
 * wraps that call in a tracing span named by a URL built from the method's full name. The span is
 * started before the call, gets a response code on success or failure, and is stopped on every
 * path. A StatusException is recorded as 400 and logged with the URL; any other Throwable is
 * recorded as 300; both are rethrown.
 */
package app.rpc

import app.config.TokenRepository
import timber.log.Timber
import app.referral2.AltCoroutineStub
import app.referral2.CipherConfig
import app.referral2.ReferralItem
import app.referral2.ReferralOwnerRequest
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import app.ipc.Tracing
import io.grpc.CallOptions
import io.grpc.StatusException
import java.util.Locale

class ItemListClient(
    val authenticator: Authenticator,
    channel: io.grpc.ManagedChannel
) {

    val stub = AltCoroutineStub(channel, CallOptions.DEFAULT)
        .withCallCredentials(AuthHeaderInterceptor(authenticator))

    suspend fun fetchItems(): ReferralItem? {
        // The authenticator must also implement TokenRepository, or this cast throws
        // ClassCastException before any span is created.
        val ownerId = (authenticator as TokenRepository).loadStoredToken()
        val req = ReferralOwnerRequest.newBuilder()
            .setOwnerId(ownerId)
            .build()
        val fullName = CipherConfig.getItemsMethod().fullMethodName
        // Endpoint path is the lower-cased part of the full method name after its last '.'
        val path = fullName.substringAfterLast('.', fullName)
        val url = "https://app.example/${path.lowercase(Locale.ROOT)}"
        val span = Tracing.newSpan(url)
        span.start()
        try {
            val response = stub.unaryCall(req)

            // An empty item list gives null rather than an exception.
            val first = response.items.firstOrNull() as ReferralItem?

            span.setResponseCode(200)
            return first
        } catch (e: StatusException) {
            Timber.d("Request URL ($url): ")
            span.setResponseCode(400)
            throw e
        } catch (t: Throwable) {
            span.setResponseCode(300)
            throw t
        } finally {
            span.stop()
        }
    }
}
