/*
 * Wraps three unary gRPC calls over one shared channel: a login with a device token and language,
 * a profile lookup by device token, and a balance lookup by owner id. Each method builds a new
 * stub and request and derives a span name from the method descriptor. It then opens a tracing
 * span, runs the call, records a status code on the span and ends the span in finally. Login and
 * balance attach credentials from the authenticator, but the profile lookup sends none. Failures
 * are rethrown unchanged, so callers must handle them.
 */
package app.rpc

import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.StatusException
import java.util.Locale
import app.ipc.Tracing
import timber.log.Timber
import app.referral2.AuthSession
import app.referral2.DefaultCoroutineStub
import app.referral2.EmptyRequest
import app.referral2.OwnerIdRequest
import app.referral2.SingleMethodCoroutineStub
import app.referral2.TokenLanguage
import app.referral2.TokenMessage
import app.referral2.TokenPayload
import app.referral2.ProtoSupport
import app.referral2.ReferralMethods

class AccountClient(
    private val authenticator: Authenticator,
    private val channel: ManagedChannel
) {

    suspend fun login(
        language: String,
        deviceToken: String,
    ): AuthSession {
        // A stub is built on every call, so no stub instance is shared between logins.
        val stub = SingleMethodCoroutineStub(channel, CallOptions.DEFAULT)
            .withCallCredentials(AuthHeaderInterceptor(authenticator))
        val request = TokenLanguage.newBuilder()
            .setToken(deviceToken)
            .setLanguage(language)
            .build()
        val endpoint = ProtoSupport.getDeviceTokenAddMethod()
        // Keeps only what follows the last dot of the full method name, lowercased; a name like
        // pkg.Service/Method gives the path service/method.
        val url = "https://api.example/" +
                endpoint.fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
        val transaction = Tracing.startSpan(url)
        transaction.start()
        // Success records 200, a gRPC StatusException 400 and any other throwable 300, so a
        // coroutine cancellation also lands as 300; finally ends the span on every path.
        val response = try {
            val r = stub.unaryCall(request)
            transaction.recordStatus(200)
            r
        } catch (e: StatusException) {
            // Only the URL is logged; the exception's status and message are left out.
            Timber.e("Request URL " + "($url): ")
            transaction.recordStatus(400)
            throw e
        } catch (e: Throwable) {
            transaction.recordStatus(300)
            throw e
        } finally {
            transaction.end()
        }
        // The cast runs after the span has ended, so a response of another type throws
        // ClassCastException while the span still shows 200.
        return response as AuthSession
    }

    suspend fun getProfile(deviceToken: String):
            TokenMessage {
        // No call credentials here, unlike login and getBalance; the device token travels only
        // inside the request body.
        val stub = DefaultCoroutineStub(channel)
        val request = TokenPayload.newBuilder()
            .setToken(deviceToken)
            .build()
        val endpoint = ReferralMethods.getDefaultMethod()
        val url = "https://api.example/" +
                endpoint.fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
        val transaction = Tracing.startSpan(url)
        transaction.start()
        val response = try {
            val r = stub.unaryCall(request)
            transaction.recordStatus(200)
            r
        } catch (e: StatusException) {
            Timber.e("Request URL " + "($url): ")
            transaction.recordStatus(400)
            throw e
        } catch (e: Throwable) {
            transaction.recordStatus(300)
            throw e
        } finally {
            transaction.end()
        }
        return response as TokenMessage
    }

    suspend fun getBalance(userId: String): EmptyRequest {
        val stub = DefaultCoroutineStub(channel)
            .withCallCredentials(AuthHeaderInterceptor(authenticator))
        val request = OwnerIdRequest.newBuilder()
            .setOwnerId(userId)
            .build()
        val endpoint = ReferralMethods.getOwnerMethod()
        val url = "https://api.example/" +
                endpoint.fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
        val transaction = Tracing.startSpan(url)
        transaction.start()
        val response = try {
            // Uses unaryCallWithPayload instead of unaryCall, the only difference in call shape
            // from the other two methods.
            val r = stub.unaryCallWithPayload(request)
            transaction.recordStatus(200)
            r
        } catch (e: StatusException) {
            Timber.e("Request URL " + "($url): ")
            transaction.recordStatus(400)
            throw e
        } catch (e: Throwable) {
            transaction.recordStatus(300)
            throw e
        } finally {
            transaction.end()
        }
        return response as EmptyRequest
    }
}
