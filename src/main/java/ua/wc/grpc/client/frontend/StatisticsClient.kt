/*
 * Requests one user's statistics from the frontend service. The request is built once and sent
 * through the inherited execute, wrapped in withRetry.
 */
package ua.wc.grpc.client.frontend

import tr_frontend.protocol.frontend.GrpcStatisticsClient
import tr_frontend.protocol.frontend.UserStatisticsRequest
import tr_frontend.protocol.frontend.UserStatisticsResponse
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.withRetry

class StatisticsClient(
    private val dependencies: AdvancedGrpcClient.Dependencies,
    grpcClientDecorator: GrpcClientDecorator
) : AdvancedGrpcClient(dependencies) {

    private val grpcClient = GrpcStatisticsClient(grpcClientDecorator)

    /**
     * Both arguments may be null; a null userId is placed in the request as null.
     */
    suspend fun getUserStatistic(
        projectKey: String?,
        userId: String?,
    ): UserStatisticsResponse {
        // A given key is sent as is; only without one the authenticator is asked for a token.
        val request = UserStatisticsRequest(
            token = projectKey ?: dependencies.authenticator.getToken(),
            userId = userId
        )
        // The request is built before this block, so each retry attempt reuses the same token and
        // userId.
        return withRetry {
            execute(grpcClient.GetUserStatistics(), request)
        }
    }
}
