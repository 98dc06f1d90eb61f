/*
 * Wraps three calls to a gRPC item service, and each follows the same path. It builds a protobuf
 * request from the caller's id and the owner token read through the authenticator, derives a trace
 * URL from the method's full name, and runs the call inside a Tracing span. The span is tagged
 * with a code by outcome and then stopped. Credentials reach every call through the stub's
 * interceptor, so the methods share no other state and can be called in any order.
 */
package app.rpc

import app.proto.CatalogItem
import app.proto.FilteredPageRequest
import app.proto.ItemStatsMessage
import app.proto.ItemsPage
import app.proto.LotListRequest
import app.proto.LotRequest
import app.proto.LotRequest2
import app.proto.OwnerFilter
import app.proto.ItemServiceGrpc
import app.proto.ItemServiceStub
import pagination.PaginationRequest
import app.refresh.Authenticator
import app.refresh.AuthHeaderInterceptor
import app.config.TokenRepository
import timber.log.Timber
import app.ipc.Tracing
import io.grpc.StatusException
import io.grpc.ManagedChannel
import io.grpc.CallOptions
import java.util.Locale

class ItemClient(
    private val authenticator: Authenticator,
    channel: ManagedChannel
) {
    /**
     * Built once per client, so every call made through this stub carries credentials from an
     * AuthHeaderInterceptor that wraps the same authenticator the requests read the token from.
     */
    private val stub = ItemServiceStub(channel, CallOptions.DEFAULT)
        .withCallCredentials(AuthHeaderInterceptor(authenticator))

    /**
     * Requests a page of size 1 and returns its first item. An empty items list makes first()
     * throw NoSuchElementException, which the Throwable branch records as 300 and rethrows.
     */
    suspend fun fetchItems(): CatalogItem {
        val request = FilteredPageRequest.newBuilder()
            .setFilter(
                OwnerFilter.newBuilder()
                    .setOwnerId((authenticator as TokenRepository).loadStoredToken())
                    .setLanguageCode(
                        (authenticator as TokenRepository).localPreferences.locale
                    )
            )

            .setPagination(
                PaginationRequest.newBuilder()
                    .setPageSize(1)
            )
            .build()

        val fullMethodName =
            ItemServiceGrpc.getFetchItemsMethod().fullMethodName
        val requestURL = "https://rpc.example/" +
            fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)

        val callSpan = Tracing.newSpan(requestURL)
        callSpan.start()

        // Catch order matters here: StatusException must come before Throwable, or every gRPC
        // failure would be recorded as 300 instead of 400.
        try {
            val result = stub.fetchItems(request).itemsList.first()

            callSpan.setResponseCode(200)
            return result

        } catch (statusEx: StatusException) {
            Timber.d("Request URL ($requestURL): ")
            callSpan.setResponseCode(400)
            throw statusEx

        } catch (error: Throwable) {
            callSpan.setResponseCode(300)
            throw error

        } finally {
            // Runs on success and on both failure paths, so every started span is stopped exactly
            // once, even when the exception is rethrown.
            callSpan.stop()
        }
    }
    /**
     * Returns the whole page for one lot id and asks for up to 50 entries. Unlike fetchItems, it
     * sends no language code.
     */
    suspend fun fetchItemInfo(id: Int): ItemsPage {
        val request = LotListRequest.newBuilder()
            .setFilter(
                LotRequest2.newBuilder()
                    .setLotId(id)
                    .setOwnerId(
                        (authenticator as TokenRepository).loadStoredToken()
                    )
            )
            .setPagination(
                PaginationRequest.newBuilder()
                    .setPageSize(50)
            )
            .build()

        val fullMethodName =
            ItemServiceGrpc.getFetchItemInfoMethod().fullMethodName
        val requestURL = "https://rpc.example/" +
            fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)

        val callSpan = Tracing.newSpan(requestURL)
        callSpan.start()
        try {

            val result = stub.fetchItemInfo(request)

            callSpan.setResponseCode(200)
            return result

        } catch (statusEx: StatusException) {
            Timber.d("Request URL ($requestURL): ")

            callSpan.setResponseCode(400)
            throw statusEx

        } catch (error: Throwable) {
            callSpan.setResponseCode(300)
            throw error

        } finally {
            callSpan.stop()
        }
    }

    /**
     * Sends a flat LotRequest rather than a paged filter, and returns the stats message exactly as
     * the stub gives it.
     */
    suspend fun fetchItemDetail(id: Int): ItemStatsMessage {
        val request = LotRequest.newBuilder()
            .setLotId(id)
            .setOwnerId(
                (authenticator as TokenRepository).loadStoredToken()
            )
            .build()

        val fullMethodName =
            ItemServiceGrpc.getFetchItemDetailMethod().fullMethodName
        val requestURL = "https://rpc.example/" +
            fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)

        val callSpan = Tracing.newSpan(requestURL)
        callSpan.start()
        try {

            val result = stub.fetchItemDetail(request)

            callSpan.setResponseCode(200)
            return result

        } catch (statusEx: StatusException) {
            Timber.d("Request URL ($requestURL): ")

            callSpan.setResponseCode(400)
            throw statusEx

        } catch (error: Throwable) {
            callSpan.setResponseCode(300)
            throw error

        } finally {
            callSpan.stop()
        }
    }
}
