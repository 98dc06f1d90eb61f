package app.rpc

import app.config.TokenRepository
import app.refresh.Authenticator
import app.refresh.AuthHeaderInterceptor
import app.referral2.EmptyResponse
import app.referral2.MultiMethodStub
import app.referral2.OwnerIdRequest2
import app.referral2.ReferralCodeRequest
import app.referral2.ReferralIdentity
import app.referral2.ReferralServiceSupport
import app.referral2.ReferralStats
import app.referral2.ReferrerRecords
import app.ipc.Tracing
import timber.log.Timber
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.StatusException

/**
 * Wraps authenticated unary calls. Each call is traced as a span, the stub carries call
 * credentials built from the authenticator, and every request is built from the stored token.
 */
class AuthenticatedStub(
    private val authenticator: Authenticator,
    specificChannel: ManagedChannel,
) {
    /**
     * gRPC stubs are immutable, so withCallCredentials returns a new stub. Only that stub carries
     * the auth header credentials, and every call below goes through it.
     */
    private val channel: MultiMethodStub = MultiMethodStub(specificChannel, CallOptions.DEFAULT)
        .withCallCredentials(AuthHeaderInterceptor(authenticator))
        .let { it as MultiMethodStub }

    /** Calls the receive method with the stored token and returns its records. */
    suspend fun fetchSession(): ReferrerRecords {
        // The authenticator must also be a TokenRepository. Otherwise this throws
        // ClassCastException before any span is opened.
        val ownerId = (authenticator as TokenRepository).loadStoredToken()
        val request = ReferralIdentity.newBuilder().setOwnerId(ownerId).build()
        // For a full method name such as "pkg.Referral/Receive", substringAfterLast('.') keeps
        // "Referral/Receive", so the span URL ends in "referral/receive".
        val callInfo = ReferralServiceSupport.getReceiveMethod()
        // The traced URL is the base address followed by the lower-cased method name.
        val gUrl = "https://rpc.example/${callInfo.fullMethodName.substringAfterLast('.').lowercase()}"
        val tracer = Tracing.startSpan(gUrl)
        tracer.start()
        try {
            // A reply of another type fails this cast with ClassCastException, which the Throwable
            // branch records as 300.
            val response = channel.unaryCallFirst(request) as ReferrerRecords
            tracer.setResponseCode(200)
            return response
        } catch (e: StatusException) {
            Timber.d("Request URL ($gUrl): ")
            // gRPC status failures are recorded as 400. Anything else, including coroutine
            // cancellation, falls to 300. Both branches rethrow the original exception.
            tracer.setResponseCode(400)
            throw e
        } catch (e: Throwable) {
            tracer.setResponseCode(300)
            throw e
        } finally {
            // The span is started before try, so it is finished exactly once on every path.
            tracer.finish()
        }
    }

    /** Calls the set method with the stored token and the given referral code. */
    suspend fun fetchByName(name: String) {
        val ownerId = (authenticator as TokenRepository).loadStoredToken()
        val request = ReferralCodeRequest.newBuilder()
            .setOwnerId(ownerId)
            .setReferralCode(name)
            .build()
        val callInfo = ReferralServiceSupport.getSetMethod()
        val gUrl = "https://rpc.example/${callInfo.fullMethodName.substringAfterLast('.').lowercase()}"
        val tracer = Tracing.startSpan(gUrl)
        tracer.start()
        try {
            // The reply is only type-checked and then discarded.
            channel.unaryCallSecond(request) as EmptyResponse
            tracer.setResponseCode(200)
        } catch (e: StatusException) {
            Timber.d("Request URL ($gUrl): ")
            tracer.setResponseCode(400)
            throw e
        } catch (e: Throwable) {
            tracer.setResponseCode(300)
            throw e
        } finally {
            tracer.finish()
        }
    }

    /** Calls the stats method with the stored token and returns the referral stats. */
    suspend fun fetchStatus(): ReferralStats {
        val ownerId = (authenticator as TokenRepository).loadStoredToken()
        val request = OwnerIdRequest2.newBuilder().setOwnerId(ownerId).build()
        val callInfo = ReferralServiceSupport.getStatsMethod()
        val gUrl = "https://rpc.example/${callInfo.fullMethodName.substringAfterLast('.').lowercase()}"
        val tracer = Tracing.startSpan(gUrl)
        tracer.start()
        try {
            val response = channel.unaryCallThird(request) as ReferralStats
            tracer.setResponseCode(200)
            return response
        } catch (e: StatusException) {
            Timber.d("Request URL ($gUrl): ")
            tracer.setResponseCode(400)
            throw e
        } catch (e: Throwable) {
            tracer.setResponseCode(300)
            throw e
        } finally {
            tracer.finish()
        }
    }
}
