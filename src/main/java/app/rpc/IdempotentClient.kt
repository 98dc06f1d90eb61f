/*
 * Sends one create request over a config stub, tagged with a caller-supplied idempotency key in
 * gRPC metadata. It refuses to send unless both the stored token and the stored credentials are
 * non-blank. The stored token goes into the request body, while call credentials come from the
 * authenticator. The key is handed to a LoggingInterceptor on a stub derived for this call only.
 * The call is traced the same way as in AuthenticatedClient.
 */
package app.rpc

import app.config.TokenRepository
import app.grpc.ModelMappers
import app.grpc.config.ConfigStub
import app.grpc.config.CreateRequest
import timber.log.Timber
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import app.refresh.LoggingInterceptor
import app.ipc.Tracing
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.StatusException
import java.util.Locale

class IdempotentClient(
    private val authenticator: Authenticator,
    channel: ManagedChannel,
) {
    private val stub = ConfigStub(channel, CallOptions.DEFAULT)
        .withCallCredentials(AuthHeaderInterceptor(authenticator)) as ConfigStub

    suspend fun sendWithIdempotencyKey(
        idempotencyKey: String,
        ownerId: String,
        name: String,
    ) {
        // This check runs before any request is built or span started, so a blank token or blank
        // credentials fail fast with IllegalStateException.
        if ((authenticator as TokenRepository).loadStoredToken().isBlank() ||
            (authenticator as TokenRepository).localPreferences.loadCredentials().isBlank()
        ) {
            error("User credentials isn't ready. Try again later.")
        }

        val requestBuilder = CreateRequest.newBuilder()
        requestBuilder.setOwnerId(ownerId)
        requestBuilder.setName(name)
        requestBuilder.setAccessToken((authenticator as TokenRepository).loadStoredToken())
        val request = requestBuilder.build()

        val metadata = Metadata()
        metadata.put(
            Metadata.Key.of("x-idempotency-key", Metadata.ASCII_STRING_MARSHALLER),
            idempotencyKey,
        )
        // This logs the idempotency key at debug level.
        Timber.d("--- ${ModelMappers.getUserAchievementsMethod()} x-idempotency-key=$idempotencyKey")

        // The span name comes from the user-achievements method descriptor, not from the stub's
        // own method.
        val fullMethodName = ModelMappers.getUserAchievementsMethod().fullMethodName.lowercase(Locale.ROOT)
        val traceName = "https://client.example/${fullMethodName.substringAfterLast('.')}"
        val span = Tracing.start(traceName)
        span.start()

        try {
            val interceptors = listOf(LoggingInterceptor(metadata))
            // withInterceptors returns a new stub, so the shared stub keeps no per-call
            // interceptor between calls.
            val stubWithHeaders = stub.withInterceptors(*interceptors.toTypedArray())
            // The response is discarded; only success or the thrown exception matters.
            stubWithHeaders.unaryCall(request)
            span.recordStatus(200)
        } catch (exception: StatusException) {
            Timber.w("Request URL ($traceName): ")
            span.recordStatus(400)
            throw exception
        } catch (exception: Throwable) {
            span.recordStatus(300)
            throw exception
        } finally {
            span.end()
        }
    }
}
