/*
 * Runs two unary gRPC position queries as suspend functions, each sending the authenticator's call
 * credentials and timing the call with a trace. Each method turns its arguments into a protobuf
 * filter and request, setting optional fields only when they are non-null. It then opens a trace
 * named after the gRPC method, makes the call, records a response code for the outcome and stops
 * the trace. Both methods share one stub, built once per client from the channel and
 * authenticator.
 */
package app.rpc

import app.query.ConfigReader
import app.query.FilterPageRequest
import app.query.ItemPage2
import app.query.OrderFilter
import app.query.OrderFilterRequest
import app.query.OrderItemList
import app.query.PositionStub
import app.query.SimpleOrderFilter
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import io.grpc.ManagedChannel
import io.grpc.CallOptions
import io.grpc.StatusException
import java.util.Locale
import timber.log.Timber
import pagination.PaginationRequest
import app.ipc.Tracing

class AuthRpcClient(
    authenticator: Authenticator,
    channel: ManagedChannel
) {
    /**
     * Every call through this stub carries the credentials that AuthHeaderInterceptor produces
     * from the authenticator.
     */
    private val stub: PositionStub = PositionStub(
        channel = channel,
        callOptions = CallOptions.DEFAULT
    ).withCallCredentials(
        AuthHeaderInterceptor(authenticator)
    ) as PositionStub

    suspend fun queryItems(domain: String, currency: String, ownerIds: List<String>?, orderBy: String?, positionFrom: Int?, positionTo: Int?): OrderItemList {
        val filter = OrderFilter.newBuilder().apply {
            setCurrency(currency)
            setDomain(domain)
            // A null argument leaves its field unset, at the protobuf default, instead of sending
            // an explicit value.
            if (orderBy != null) {
                setOrderBy(orderBy)
            }
            if (positionFrom != null) {
                setPositionFrom(positionFrom)
            }
            if (positionTo != null) {
                setPositionTo(positionTo)
            }
            if (ownerIds != null) {
                // addAllOwnerIds appends, so an empty list adds nothing, the same as null.
                addAllOwnerIds(ownerIds)
            }
        }.build()
        val request = OrderFilterRequest.newBuilder().apply {
            setFilter(filter)
        }.build()

        // The traced URL is built from the short gRPC method name
        val method = ConfigReader.getPositionAMethod().fullMethodName
        // gRPC full names have the form package.Service/Method, so for example a.b.Svc/GetX
        // becomes svc/getx after the last dot.
        val url = "https://service.example/" + method.substringAfterLast('.').lowercase(Locale.ROOT)
        val ctk = Tracing.newTrace(url)
        // The trace starts before the try block, so the stop in finally always pairs with this
        // start.
        ctk.start()

        return try {
            // The code 200 is recorded only after the call has returned a response.
            stub.callPositionA(request).also {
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
            // The trace stops on every path, after the response code has been set.
            ctk.stop()
        }
    }

    /**
     * Follows the same trace flow as queryItems, but sends a paged request with a required page
     * size and an optional continuation token.
     */
    suspend fun queryMatches(domain: String, currency: String, pageSize: Int, ownerIds: List<String>?, orderBy: String?, pageToken: String?): ItemPage2 {
        val simpleOrderFilter = SimpleOrderFilter.newBuilder().apply {
            setDomain(domain)
            setCurrency(currency)
            if (ownerIds != null) {
                addAllOwnerIds(ownerIds)
            }
            if (orderBy != null) {
                setOrderBy(orderBy)
            }
        }.build()

        val paginationRequest = PaginationRequest.newBuilder().apply {
            setPageSize(pageSize)
            // A null pageToken leaves the token field unset.
            if (pageToken != null) {
                setPageToken(pageToken)
            }
        }.build()

        val request = FilterPageRequest.newBuilder().apply {
            setFilter(simpleOrderFilter)
            setPagination(paginationRequest)
        }.build()

        // The trace URL is built from the second method's descriptor in the same way as above.
        val method = ConfigReader.getPositionBMethod().fullMethodName
        val url = "https://service.example/" + method.substringAfterLast('.').lowercase(Locale.ROOT)
        val ctk = Tracing.newTrace(url)
        ctk.start()

        return try {
            stub.callPositionB(request).also {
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
            ctk.stop()
        }
    }
}
