/*
 * Calls two order-service RPCs for the stored owner in the stored locale, wrapping each in the
 * same trace-span pattern: build the request, name the span from a descriptor, start it, call, set
 * a status code and end it in finally. fetchSession sends an owner-and-language request and
 * returns the whole response. fetchTrace sends a filtered search limited to four items and returns
 * only its items list.
 */
package app.rpc

import app.config.TokenRepository
import timber.log.Timber
import pagination.PaginationRequest
import app.proto.CatalogFilter
import app.proto.ItemListResponse
import app.proto.MarketUtils
import app.proto.OrderCoroutineStub
import app.proto.OwnerLanguageRequest
import app.proto.SearchRequest
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import app.ipc.Tracing
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.StatusException
import java.util.Locale

class TraceRpcClient(
    private val authenticator: Authenticator,
    channel: ManagedChannel
) {
    /**
     * The type is inferred from withCallCredentials, and every call made through this stub carries
     * credentials from AuthHeaderInterceptor.
     */
    private val stub =
        OrderCoroutineStub(channel, CallOptions.DEFAULT)
            .withCallCredentials(AuthHeaderInterceptor(authenticator))

    suspend fun fetchSession(): ItemListResponse {
        // Throws ClassCastException unless the authenticator is a TokenRepository. After the cast
        // it is smart-cast, which lets the later localPreferences lookup compile.
        val userId = (authenticator as TokenRepository).loadStoredToken()

        val OwnerRequestObj = OwnerLanguageRequest.newBuilder()
        with (OwnerRequestObj) {
            setOwnerId(userId)
        }

        // userId2 holds the locale from localPreferences and is sent as the language code.
        val userId2 = authenticator.localPreferences.locale
        with (OwnerRequestObj) {
            setLanguageCode(userId2)
        }

        val userObj = OwnerRequestObj.build()

        val getTraceObj = MarketUtils.getListCategoriesChannel()
        val methodName = getTraceObj.fullMethodName
        // The trace URL is the base URL plus the lower-cased short RPC method name
        val methodNamen = "https://api.example/" +
            methodName.substringAfterLast('.', methodName).lowercase(Locale.ROOT)
        val networkSpan = Tracing.startSpan(methodNamen)
        networkSpan.start()

        return try {
            val result = stub.callOrderB(userObj)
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

    suspend fun fetchTrace(): List<*> {
        val AdRequestObj = SearchRequest.newBuilder()

        val FilterObj = CatalogFilter.newBuilder()

        // langcode1 comes from loadStoredToken and fills the owner id, and langcode2 fills the
        // language code.
        val langcode1 = (authenticator as TokenRepository).loadStoredToken()

        val langcode2 = authenticator.localPreferences.locale

        with (FilterObj) {
            setOwnerId(langcode1)
            setLanguageCode(langcode2)
        }

        val meta = FilterObj.build()

        with (AdRequestObj) {
            setFilter(meta)
        }

        val stubPage = PaginationRequest.newBuilder()

        with (stubPage) {
            // Limits the single requested page to four items.
            setPageSize(4)
        }

        val page = stubPage.build()

        with (AdRequestObj) {
            setPagination(page)
        }

        val result = AdRequestObj.build()

        val getTraceObj = MarketUtils.getListChannel()

        val methodName = getTraceObj.fullMethodName

        // The trace URL is the base URL plus the lower-cased short RPC method name
        val methodNamen = "https://api.example/" +
            methodName.substringAfterLast('.', methodName).lowercase(Locale.ROOT)

        val networkSpan = Tracing.startSpan(methodNamen)

        networkSpan.start()

        return try {
            val result1 = stub.callOrderA(result)
            // Only the items field is returned, as an untyped List<*>, and the rest of the
            // response is discarded.
            val items = result1.items
            networkSpan.setStatus(200)
            items
        } catch (e: StatusException) {
            Timber.d("Request URL (${methodNamen}): ")
            networkSpan.setStatus(400)
            throw e
        } catch (th: Throwable) {
            // This also catches coroutine cancellation, marking it 300 before rethrowing.
            networkSpan.setStatus(300)
            throw th
        } finally {
            // The span is ended whether the call returned, failed or was cancelled.
            networkSpan.end()
        }
    }
}
