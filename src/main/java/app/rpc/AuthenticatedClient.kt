/*
 * Wraps two unary gRPC calls on a coroutine stub, each traced by a span named from the mapped
 * method and ended whatever the outcome. Every call goes through a single stub carrying call
 * credentials built from the authenticator. requestToken and requestAndLookup read the stored
 * token by casting the authenticator to TokenRepository, so it must implement both types or the
 * cast throws ClassCastException. The client owns the channel, and close shuts it down.
 */
package app.rpc

import app.config.TokenRepository
import app.grpc.GrpcCoroutineStub
import app.grpc.ItemsMessage
import app.grpc.ItemsResponse
import app.grpc.ModelMappers
import app.grpc.OwnerRequest
import app.grpc.OwnerResponse
import timber.log.Timber
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import app.ipc.Tracing
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.StatusException
import java.io.Closeable
import java.util.Locale

class AuthenticatedClient(
    private val authenticator: Authenticator,
    private val channel: ManagedChannel,
) : Closeable {
    /**
     * The result of withCallCredentials is cast back so its unaryCall methods stay reachable, and
     * every call below goes through this one instance.
     */
    private val stub = GrpcCoroutineStub(channel, CallOptions.DEFAULT)
        .withCallCredentials(AuthHeaderInterceptor(authenticator)) as GrpcCoroutineStub

    suspend fun requestToken(): ItemsMessage {
        // The stored token itself becomes the request's owner id.
        val accessToken = (authenticator as TokenRepository).loadStoredToken()
        val request = OwnerRequest.newBuilder().setOwnerId(accessToken).build()
        val fullMethodName = ModelMappers.getAchievementsListMethod().fullMethodName.lowercase(Locale.ROOT)
        val traceName = "https://client.example/${fullMethodName.substringAfterLast('.')}"
        val span = Tracing.start(traceName)
        span.start()

        // Each outcome is recorded and rethrown: 200 on success, 400 for a gRPC StatusException,
        // 300 for any other Throwable. The finally block ends the span on every path.
        try {
            val response = stub.unaryCall(request)
            span.recordStatus(200)
            return response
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

    /**
     * The token is passed in by the caller and is not checked for blank.
     */
    suspend fun requestByKey(token: String): ItemsResponse {
        val request = OwnerResponse.newBuilder().setOwnerId(token).build()
        val fullMethodName = ModelMappers.getUserAchievementsMethod().fullMethodName.lowercase(Locale.ROOT)
        val traceName = "https://client.example/${fullMethodName.substringAfterLast('.')}"
        val span = Tracing.start(traceName)
        span.start()

        try {
            val response = stub.unaryCallWithInput(request)
            span.recordStatus(200)
            return response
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

    suspend fun requestAndLookup(): ItemsResponse {
        val storedToken = (authenticator as TokenRepository).loadStoredToken()
        return requestByKey(storedToken)
    }

    /**
     * The channel is shut down, so the client cannot be reused afterwards.
     */
    override fun close() {
        channel.shutdown()
    }
}
