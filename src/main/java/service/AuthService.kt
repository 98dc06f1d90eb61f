/*
 * Exchanges a token string for a reply over gRPC. It wraps the string in a request, sends it as a
 * unary call through the coroutine stub built in the constructor, and returns the reply. A tracing
 * span times the call and records the outcome: 200 on success, 400 for a status failure and 300
 * for any other throwable, each failure rethrown.
 */
package service

import app.referral2.TokenPayload as HandleIn
import app.referral2.TokenMessage as HandleOut
import app.referral2.DefaultCoroutineStub as HandleServiceCoroutineStub
import app.referral2.ReferralMethods as HandleServiceGrpc
import app.ipc.Tracing as NetworkTraces
import io.grpc.ManagedChannel as ChannelProvider
import io.grpc.StatusException
import java.util.Locale
import timber.log.Timber

/**
 * Exchanges the Firebase ID token for the game's token over a channel that carries no credentials
 * (TokenRepository calls it while it is itself the channels' authenticator). The decompiled
 * app/core3/TaskHolder held it merged in as its kind 28.
 */
class AuthService {
    @JvmField
    var kind: Int = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(channelProvider: ChannelProvider) {
        kind = 28
        primary = channelProvider
        // exchangeToken casts this field to the stub, so it must hold one before any call.
        secondary = HandleServiceCoroutineStub(channelProvider)
    }

    @Throws(StatusException::class)
    suspend fun exchangeToken(handle: String?): HandleOut {
        val local = HandleIn.newBuilder()

        local.setToken(handle)

        val messageX: HandleIn = local.build() as HandleIn

        val fullMethodName = HandleServiceGrpc.getDefaultMethod().fullMethodName
        // Only the part after the last dot is kept, lowercased: "pkg.Auth/Exchange" gives
        // "auth/exchange".
        val url = "https://trading.example/" + fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
        val executionHandle = NetworkTraces.newSpan(url)

        executionHandle.start()

        try {
            val response = (secondary as HandleServiceCoroutineStub).unaryCall(messageX) as HandleOut
            executionHandle.setResponseCode(200)
            return response
        } catch (e: StatusException) {
            Timber.d("Request URL ($url): ")
            executionHandle.setResponseCode(400)
            throw e
        } catch (e: Throwable) {
            executionHandle.setResponseCode(300)
            throw e
        } finally {
            // Runs on success and on both failure paths, so the span always ends.
            executionHandle.stop()
        }
    }
}
