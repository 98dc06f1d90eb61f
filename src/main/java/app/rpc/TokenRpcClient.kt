/*
 * Sends one unary statistics request for a domain, optionally tagged with an owner id, through a
 * stub that carries the authenticator's credentials. callWithAuth reads the stored token and
 * passes it to sendRequest as the owner id. sendRequest builds the request, runs the call inside a
 * trace and records 200, 400 or 300 the same way as the position query client.
 */
package app.rpc

import ads.protocol.AdUtils2
import ads.protocol.OwnerDomain
import ads.protocol.ServiceStub
import ads.protocol.StatsBundle
import app.config.TokenRepository
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import io.grpc.ManagedChannel
import io.grpc.CallOptions
import io.grpc.StatusException
import java.util.Locale
import timber.log.Timber
import app.ipc.Tracing

class TokenRpcClient(
    val authenticator: Authenticator,
    channel: ManagedChannel
) {
    private val stub = ServiceStub(
        channel = channel,
        callOptions = CallOptions.DEFAULT
    ).withCallCredentials(
        AuthHeaderInterceptor(authenticator)
    ) as ServiceStub

    suspend fun callWithAuth(domain: String): StatsBundle {
        // The authenticator must also be a TokenRepository, or this cast throws
        // ClassCastException. A null stored token means the request is sent without an owner id.
        val ownerId = (authenticator as TokenRepository).loadStoredToken()
        return sendRequest(ownerId = ownerId, domain = domain)
    }

    suspend fun sendRequest(ownerId: String?, domain: String): StatsBundle {
        // The builder is built inside the try block, so a build failure is recorded as 300.
        val request = OwnerDomain.newBuilder().apply {
            setDomain(domain)
            if (ownerId != null) {
                setOwnerId(ownerId)
            }
        }

        // The traced URL is built from the short gRPC method name
        val method = AdUtils2.getStatisticsClient().fullMethodName
        val url = "https://service.example/" + method.substringAfterLast('.').lowercase(Locale.ROOT)
        val ctk = Tracing.newTrace(url)
        ctk.start()

        return try {
            stub.unaryCall(request.build()).also {
                ctk.setResponseCode(200)
            }
        } catch (e: StatusException) {
            Timber.d("Request URL ($url): ")
            ctk.setResponseCode(400)
            throw e
        } catch (e: Throwable) {
            ctk.setResponseCode(300)
            throw e
        } finally {
            // The trace stops whether the call succeeds or throws.
            ctk.stop()
        }
    }
}
