/*
 * Wraps an authenticated gRPC stub for two calls that each send an OwnerRequest holding the token
 * loaded from the authenticator. Each stub call runs inside traced under a full method name from
 * DurationUtils.
 */
package app.rpc

import app.config.TokenRepository
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import ads.protocol.DurationUtils
import ads.protocol.FrontendStub
import ads.protocol.OwnerRequest
import ads.protocol.UserRewards
import io.grpc.CallOptions
import io.grpc.ManagedChannel

class SessionClient(
    private val authenticator: Authenticator,
    channel: ManagedChannel,
) {

    private val stub = FrontendStub(channel, CallOptions.DEFAULT)
        .withCallCredentials(AuthHeaderInterceptor(authenticator))

    suspend fun fetchSessionToken(): UserRewards {
        // The authenticator must also be a TokenRepository; otherwise this cast throws
        // ClassCastException before any request is built.
        val ownerId = (authenticator as TokenRepository).loadStoredToken()
        val request = OwnerRequest.newBuilder()
            .setOwnerId(ownerId).build()

        // The UserRewards response from the first unary call is returned as is.
        return traced(DurationUtils.getListMethod().fullMethodName) { stub.unaryFirst(request) }
    }

    suspend fun sendPresence() {
        val token = (authenticator as TokenRepository).loadStoredToken()
        val request = OwnerRequest
            .newBuilder()
            .setOwnerId(token)
            .build()

        // The daily reward's take (DailyRewards/TakeBonus). The response is discarded; only the
        // trace and any thrown error remain.
        traced(DurationUtils.getTakeBonusMethod().fullMethodName) { stub.unarySecond(request) }
    }
}
