/*
 * Issues two single-request settings RPCs for the stored owner and wraps each one in a network
 * trace span. Each method builds its owner message, names the span from the gRPC method
 * descriptor, starts the span, makes the call, records a status code by outcome and ends the span
 * in finally. Both methods share one authenticated stub.
 */
package app.rpc

import ads.protocol.MiscUtils
import ads.protocol.OwnerId
import ads.protocol.OwnerRequest2
import ads.protocol.SettingsStub
import ads.protocol.TimeResponse
import ads.protocol.TradingConfig
import app.config.TokenRepository
import timber.log.Timber
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import app.ipc.Tracing
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.StatusException
import java.util.Locale

class StatusRpcClient(
    private val authenticator: Authenticator,
    channel: ManagedChannel
) {
    /**
     * AuthHeaderInterceptor attaches credentials from the authenticator to every call made through
     * this stub.
     */
    private val stub: SettingsStub =
        SettingsStub(channel, CallOptions.DEFAULT)
            .withCallCredentials(AuthHeaderInterceptor(authenticator))

    suspend fun fetchProfile(): TimeResponse {
        // The cast throws ClassCastException if the authenticator is not a TokenRepository.
        val userId = (authenticator as TokenRepository).loadStoredToken()

        var userBuilderr = OwnerId.newBuilder()
        with(userBuilderr) {
            setOwnerId(userId)
        }
        val userObj = userBuilderr.build()

        var getNextHolidayObj = MiscUtils.getNextHolidayMethod()
        // For a full name such as pkg.Svc/GetNextHoliday, substringAfterLast keeps
        // Svc/GetNextHoliday, which becomes svc/getnextholiday. If there is no dot, the whole name
        // is kept. Locale.ROOT keeps the lowercasing independent of the device locale.
        val methodName = getNextHolidayObj.fullMethodName
        // The trace URL is the base URL plus the lower-cased short RPC method name
        val methodNamen = "https://api.example/" +
            methodName.substringAfterLast('.', methodName).lowercase(Locale.ROOT)
        val networkSpan = Tracing.startSpan(methodNamen)
        networkSpan.start()

        return try {
            val result = stub.getNextHoliday(userObj)
            networkSpan.setStatus(200)
            result
        } catch (e: StatusException) {
            Timber.d("Request URL (${methodNamen}): ")
            networkSpan.setStatus(400)
            throw e
        } catch (th: Throwable) {
            networkSpan.setStatus(300)
            throw th
        } finally {
            networkSpan.end()
        }
    }

    suspend fun fetchStatus(): TradingConfig {
        val userId = (authenticator as TokenRepository).loadStoredToken()

        var userBuilder = OwnerRequest2.newBuilder()
        with(userBuilder) {
            setOwnerId(userId)
        }
        val userObj = userBuilder.build()

        var getStatusObj = MiscUtils.getSettingsGetMethod()
        val methodName = getStatusObj.fullMethodName
        // The trace URL is the base URL plus the lower-cased short RPC method name
        val methodNamen = "https://api.example/" +
            methodName.substringAfterLast('.', methodName).lowercase(Locale.ROOT)
        val networkSpan = Tracing.startSpan(methodNamen)
        networkSpan.start()

        return try {
            val result = stub.getSettings(userObj)
            networkSpan.setStatus(200)
            result
        } catch (e: StatusException) {
            Timber.d("Request URL (${methodNamen}): ")
            networkSpan.setStatus(400)
            throw e
        } catch (th: Throwable) {
            networkSpan.setStatus(300)
            throw th
        } finally {
            // The span is ended on every exit path, after its status has been set.
            networkSpan.end()
        }
    }
}
