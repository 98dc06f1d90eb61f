/*
 * Wraps four authenticated unary notification calls that all follow the same order: read the
 * stored owner id, build the request, derive a traced URL from the gRPC method's full name, start
 * a span, make the call, record a response code and stop the span. A StatusException is recorded
 * as 400 with a debug log of the URL, and any other Throwable as 300. Both are rethrown, so
 * callers still see every failure.
 */
package app.rpc

import app.config.TokenRepository
import timber.log.Timber
import app.notification.AppUtils
import app.notification.CategoryList
import app.notification.CategorySubscription
import app.notification.CoroutineStub
import app.notification.ListRequest
import app.notification.ListResponse
import app.notification.NotificationFilter
import app.notification.OwnerIdRequest
import app.notification.OwnerRef
import app.notification.PreferenceSettings
import pagination.PaginationRequest
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import app.ipc.Tracing
import io.grpc.CallOptions
import io.grpc.StatusException
import java.util.Locale

/** Fields 1 and 2 of the paging request, which these calls name the page and the cursor. */
private fun PaginationRequest.Builder.setPage(page: Int): PaginationRequest.Builder = setPageSize(page)
private fun PaginationRequest.Builder.setCursor(cursor: String): PaginationRequest.Builder = setPageToken(cursor)

/**
 * One stub is built per instance and shared by every call, with call credentials taken from the
 * authenticator through AuthHeaderInterceptor.
 */
class RemoteServiceClient(
    val authenticator: Authenticator,
    channel: io.grpc.ManagedChannel
) {
    val stub = CoroutineStub(channel, CallOptions.DEFAULT)
        .withCallCredentials(AuthHeaderInterceptor(authenticator))

    suspend fun fetchProfile(): CategoryList {
        // Casting to TokenRepository throws ClassCastException if the authenticator does not
        // implement it, and this happens before any span is opened.
        val ownerId = (authenticator as TokenRepository).loadStoredToken()
        val req = OwnerIdRequest.newBuilder()
            .setOwnerId(ownerId)
            .build()
        val fullName = AppUtils.notificationsGet().fullMethodName
        // Endpoint path is the lower-cased part of the full method name after its last '.'
        val path = fullName.substringAfterLast('.', fullName)
        val url = "https://app.example/${path.lowercase(Locale.ROOT)}"
        val span = Tracing.newSpan(url)
        span.start()
        try {
            val response = stub.unaryCallA(req)
            span.setResponseCode(200)
            return response
        } catch (e: StatusException) {
            Timber.d("Request URL ($url): ")
            span.setResponseCode(400)
            throw e
        } catch (t: Throwable) {
            span.setResponseCode(300)
            throw t
        } finally {
            // Runs on success and on both rethrow paths, so the span is never left open.
            span.stop()
        }
    }

    suspend fun fetchRecord(page: Int, cursor: String?): ListResponse {
        val ownerId = (authenticator as TokenRepository).loadStoredToken()
        // The language filter is read from the same repository's local preferences at call time,
        // next to the owner id.
        val lang = (authenticator as TokenRepository).localPreferences.locale
        val filter = NotificationFilter.newBuilder()
            .addOwnerIds(ownerId)
            .setLanguage(lang)
            .build()
        val paginationBuilder = PaginationRequest.newBuilder()
        paginationBuilder.setPage(page)
        // When the cursor is null, the token is left unset and the paging request carries only the
        // page value.
        if (cursor != null) paginationBuilder.setCursor(cursor)
        val pagination = paginationBuilder.build()
        val request = ListRequest.newBuilder()
            .setFilter(filter)
            .setPagination(pagination)
            .build()
        val fullName = AppUtils.notificationsList().fullMethodName
        val path = fullName.substringAfterLast('.', fullName)
        val url = "https://app.example/${path.lowercase(Locale.ROOT)}"
        val span = Tracing.newSpan(url)
        span.start()
        try {
            val response = stub.unaryCallB(request)
            span.setResponseCode(200)
            return response
        } catch (e: StatusException) {
            Timber.d("Request URL ($url): ")
            span.setResponseCode(400)
            throw e
        } catch (t: Throwable) {
            span.setResponseCode(300)
            throw t
        } finally {
            span.stop()
        }
    }

    // The displayName argument is placed in the id field of OwnerRef alongside the owner id. The
    // call's result is discarded, so this method reports failure only by throwing.
    suspend fun setDisplayName(displayName: String) {
        val ownerId = (authenticator as TokenRepository).loadStoredToken()
        val ref = OwnerRef.newBuilder()
            .setId(displayName)
            .setOwnerId(ownerId)
            .build()
        val fullName = AppUtils.notificationsRead().fullMethodName
        val path = fullName.substringAfterLast('.', fullName)
        val url = "https://app.example/${path.lowercase(Locale.ROOT)}"
        val span = Tracing.newSpan(url)
        span.start()
        try {
            stub.unaryCallC(ref)
            span.setResponseCode(200)
        } catch (e: StatusException) {
            Timber.d("Request URL ($url): ")
            span.setResponseCode(400)
            throw e
        } catch (t: Throwable) {
            span.setResponseCode(300)
            throw t
        } finally {
            span.stop()
        }
    }

    suspend fun fetchDetails(categoryId: String): PreferenceSettings {
        val ownerId = (authenticator as TokenRepository).loadStoredToken()
        val request = CategorySubscription.newBuilder()
            .setCategory(categoryId)
            .setOwnerId(ownerId)
            .build()
        val fullName = AppUtils.notificationsToggle().fullMethodName
        val path = fullName.substringAfterLast('.', fullName)
        val url = "https://app.example/${path.lowercase(Locale.ROOT)}"
        val span = Tracing.newSpan(url)
        span.start()
        // The try is used as an expression, so the response from the success branch becomes the
        // return value; both catch branches always throw.
        return try {
            val response = stub.unaryCallD(request)
            span.setResponseCode(200)
            response
        } catch (e: StatusException) {
            Timber.d("Request URL ($url): ")
            span.setResponseCode(400)
            throw e
        } catch (t: Throwable) {
            span.setResponseCode(300)
            throw t
        } finally {
            span.stop()
        }
    }
}
