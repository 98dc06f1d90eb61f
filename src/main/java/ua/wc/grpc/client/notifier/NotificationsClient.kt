/*
 * Wraps the notifier v2 gRPC service for the current user. Each suspend method builds a request
 * whose user id comes from the token provider, then passes the matching call object and that
 * request to executeCall inside runGrpcCall. The decorator goes only to the generated client,
 * while the dependencies feed both the base class and the token lookups. The methods share no
 * state besides that client and can be called in any order.
 */
package ua.wc.grpc.client.notifier

import notifier.v2.GetCategoriesRequest
import notifier.v2.GetCategoriesResponse
import notifier.v2.GrpcNotificationsClient
import notifier.v2.ListMessagesRequest
import notifier.v2.ListMessagesResponse
import notifier.v2.ReadMessageRequest
import notifier.v2.ToggleUserCategoryStatusRequest
import notifier.v2.ToggleUserCategoryStatusResponse
import tr_protobuf.pagination.Query
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.runGrpcCall

class NotificationsClient(
    private val dependencies: AdvancedGrpcClient.Dependencies,
    grpcClientDecorator: GrpcClientDecorator,
) : AdvancedGrpcClient(dependencies) {
    /**
     * Built once per instance and reused by every method below.
     */
    private val notifierClient = GrpcNotificationsClient(
        grpcClientDecorator,
    )

    suspend fun getMessageCategories(): GetCategoriesResponse {
        val request = GetCategoriesRequest(
            userId = dependencies.tokenProvider.getTokeToStringOrEmpty(),
        )
        return runGrpcCall {
            executeCall(notifierClient.GetCategories(), request)
        }
    }

    suspend fun getMessages(
        pageSize: Int,
        lastName: String?,
        categoryId: String?
    ): ListMessagesResponse {
        // The filter holds only the current user's id, and categoryId may stay null. A null
        // lastName is sent as an empty page token, and pageSize is passed through unchecked.
        val request = ListMessagesRequest(
            filter = ListMessagesRequest.Filter(
                userIds = listOf(dependencies.tokenProvider.getTokeToStringOrEmpty()),
                categoryId = categoryId
            ),
            query = Query(
                pageToken = lastName ?: "",
                pageSize = pageSize,
            )
        )
        return runGrpcCall {
            executeCall(notifierClient.ListMessages(), request)
        }
    }

    suspend fun read(messageId: String) {
        val request = ReadMessageRequest(
            messageId = messageId,
            userId = dependencies.tokenProvider.getTokeToStringOrEmpty(),
        )
        // The call's result is discarded, so read returns Unit whatever the response holds.
        runGrpcCall {
            executeCall(notifierClient.ReadMessage(), request)
        }
    }

    suspend fun toggleMessageCategory(categoryId: String): ToggleUserCategoryStatusResponse {
        // The request names only the user and the category, with no target on or off value.
        val request = ToggleUserCategoryStatusRequest(
            userId = dependencies.tokenProvider.getTokeToStringOrEmpty(),
            categoryId = categoryId,
        )
        return runGrpcCall {
            executeCall(notifierClient.ToggleUserCategoryStatus(), request)
        }
    }
}
