package ua.wc.grpc.common

import com.squareup.wire.GrpcCall

/**
 * Base of the game server's gRPC clients: what they need to sign their requests, and the one way
 * they run a unary call.
 */
abstract class AdvancedGrpcClient(dependencies: Dependencies) {

    /**
     * The player's credentials, as the clients read them when they build a request.
     */
    interface Authenticator {
        suspend fun getToken(): String
        suspend fun getAccessToken(): String
        suspend fun getUserToken(): String
        suspend fun getDeviceId(): String
        suspend fun getUserUid(): String

        suspend fun token(): String = getToken()
        suspend fun authenticate(): String = getToken()
    }

    fun interface TokenProvider {
        fun getTokeToStringOrEmpty(): String
    }

    class Dependencies(
        val authenticator: Authenticator,
        val tokenProvider: TokenProvider,
    ) {
        fun authenticator(): Authenticator = authenticator
    }

    suspend fun <S : Any, R : Any> execute(call: GrpcCall<S, R>, request: S): R = call.execute(request)

    suspend fun <S : Any, R : Any> executeCall(call: GrpcCall<S, R>, request: S): R = execute(call, request)
}
