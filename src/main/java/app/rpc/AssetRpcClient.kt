/*
 * Builds filtered, paged listing requests for the signed-in owner and sends them through one
 * authenticated stub, returning whatever listUsers yields. Both methods nest a CategoryListMessage
 * filter and a 50-item PaginationRequest inside a FilteredPagedRequest. fetchAssets fixes two
 * category types and sets activated to true, while loadAssets lets the caller choose activated and
 * adds a language code.
 */
package app.rpc

import android.content.Context
import app.config.TokenRepository
import pagination.PaginationRequest
import app.proto.CategoryListMessage
import app.proto.FilteredPagedRequest
import app.proto.UserListStub
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import io.grpc.CallOptions
import io.grpc.ManagedChannel

class AssetRpcClient(

    private val context: Context,
    private val authenticator: Authenticator,
    channel: ManagedChannel
) {
    /**
     * Every call on this stub carries credentials from an AuthHeaderInterceptor built on the
     * shared authenticator, so neither method sets auth data itself.
     */
    private val stub: UserListStub =
        UserListStub(channel, CallOptions.DEFAULT)
            .withCallCredentials(AuthHeaderInterceptor(authenticator))

    suspend fun fetchAssets(): Any {
        val FilteredPagedRequestObj = FilteredPagedRequest.newBuilder()
        val CategoryListMessageObj = CategoryListMessage.newBuilder()
        // Throws ClassCastException unless the authenticator is also a TokenRepository.
        val userId = (authenticator as TokenRepository).localPreferences.loadCredentials()

        with(CategoryListMessageObj) {
            setOwnerId(userId)
            // Each add call appends to a repeated field, so the filter holds both types in this
            // order.
            addCategoryType("EMOTICON")
            addCategoryType("AVATAR")
            setActivated(true)
        }

        val meta = CategoryListMessageObj.build()

        with(FilteredPagedRequestObj) {
            setFilter(meta)

            val stubPage = PaginationRequest.newBuilder()
            with(stubPage) {
                // Only the page size is set, so the request asks for at most 50 entries.
                setPageSize(50)
            }
            val page = stubPage.build()
            setPagination(page)
        }
        val result = FilteredPagedRequestObj.build()
        return stub.listUsers(result)
    }

    suspend fun loadAssets(activated: Boolean): Any {
        val FilteredPagedRequestObj = FilteredPagedRequest.newBuilder()
        val CategoryListMessageObj = CategoryListMessage.newBuilder()
        val userId = (authenticator as TokenRepository).localPreferences.loadCredentials()
        // This compiles because the cast above smart-casts the private authenticator to
        // TokenRepository for the rest of the method.
        val langcode = authenticator.loadStoredToken()
        with (CategoryListMessageObj) {
            setOwnerId(userId)
            setLanguageCode(langcode)
            setActivated(activated)
        }
        val meta = CategoryListMessageObj.build()
        with (FilteredPagedRequestObj) {
            setFilter(meta)

            val stubPage = PaginationRequest.newBuilder()
            with (stubPage) {
                setPageSize(50)
            }
            val page = stubPage.build()
            setPagination(page)
        }
        val result = FilteredPagedRequestObj.build()
        return stub.listUsers(result)
    }
}
