/*
 * Wraps two unary gRPC calls on a coroutine stub whose calls carry credentials built from the
 * shared Authenticator. Each method builds its protobuf request, derives a metric label from the
 * gRPC method's full name and times the call with a Tracing metric. The metric is started before
 * the call, given a response code on each path and stopped in finally, so every outcome is
 * recorded and any failure is rethrown unchanged. update also reads the stored token through the
 * same authenticator.
 */
package app.rpc

import account.AccountMethods
import account.MicroCoroutineStub
import account.SubmitRequest
import account.UpdateRequest
import app.config.TokenRepository
import io.grpc.CallOptions
import io.grpc.StatusException
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import app.ipc.Tracing
import java.util.Locale

class AccountService(private val authenticator: Authenticator, channel: io.grpc.ManagedChannel) {

    /**
     * Attaching the credentials to the stub once means each call below sends the auth header
     * without passing it per call.
     */
    private val stub =
        MicroCoroutineStub(channel, CallOptions.DEFAULT).withCallCredentials(AuthHeaderInterceptor(authenticator))

    suspend fun submit(first: String, second: String, third: String) {
        val req = SubmitRequest.newBuilder().apply {
            this.first = first
            this.second = second
            this.third = third
        }.build()

        // The URL only labels the metric: a full name such as "pkg.Accounts/Submit" keeps
        // "Accounts/Submit" after the last dot and lowercases it with Locale.ROOT.
        val url = "https://api.example/" +
            AccountMethods.getSubmitMethod().fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
        // Call outcome is reported as an HTTP metric: 200 ok, 400 gRPC error, 300 other failure
        val metric = Tracing.httpMetric(url)
        metric.start()
        try {
            stub.submit(req)
            metric.setHttpResponseCode(200)
        } catch (e: StatusException) {
            timber.log.Timber.Forest.e("Request URL ($url): ")
            metric.setHttpResponseCode(400)
            throw e
        } catch (e: Throwable) {
            metric.setHttpResponseCode(300)
            throw e
        } finally {
            metric.stop()
        }
    }

    /** The install report InstallReporter sends (its InstallApi): the query, the referrer and the Firebase id. */
    suspend fun send(query: String, referrer: String, firebaseId: String) = submit(query, referrer, firebaseId)

    suspend fun update(value: String) {
        val req = UpdateRequest.newBuilder().apply {
            // The authenticator must also be a TokenRepository, or this cast throws
            // ClassCastException before any call is made.
            userId = (authenticator as TokenRepository).loadStoredToken()
            this.value = value
        }.build()

        val url = "https://api.example/" +
            AccountMethods.getUpdateMethod().fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
        val metric = Tracing.httpMetric(url)
        metric.start()
        try {
            stub.update(req)
            metric.setHttpResponseCode(200)
        } catch (e: StatusException) {
            timber.log.Timber.Forest.e("Request URL ($url): ")
            metric.setHttpResponseCode(400)
            throw e
        } catch (e: Throwable) {
            metric.setHttpResponseCode(300)
            throw e
        } finally {
            metric.stop()
        }
    }

}
