/*
 * Wraps the generated daily rewards gRPC stub so callers can list daily rewards and claim one.
 * Each method fetches an access token from the authenticator in dependencies, builds its request,
 * then runs the stub call through executeCall inside withRetry.
 */
package ua.wc.grpc.client.frontend

import tr_frontend.protocol.frontend.GrpcDailyRewardsClient
import tr_frontend.protocol.frontend.ListDailyRewardsRequest
import tr_frontend.protocol.frontend.ListDailyRewardsResponse
import tr_frontend.protocol.frontend.TakeBonusRequest
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.withRetry

class DailyRewardsClient(
    private val dependencies: AdvancedGrpcClient.Dependencies,
    grpcClientDecorator: GrpcClientDecorator,
) : AdvancedGrpcClient(dependencies) {

    private val grpcClient = GrpcDailyRewardsClient(client = grpcClientDecorator)

    suspend fun getDailyRewards(): ListDailyRewardsResponse {
        // The token is read once, before withRetry, so every retry attempt resends this same
        // token.
        val request = ListDailyRewardsRequest(
            access_token = dependencies.authenticator.getAccessToken(),
        )

        return withRetry { executeCall(grpcClient.listDailyRewards(), request) }
    }

    suspend fun takeDailyReward() {
        val request = TakeBonusRequest(
            access_token = dependencies.authenticator.getAccessToken(),
        )

        // The takeBonus response is discarded, so the caller learns only whether the call
        // returned.
        withRetry { executeCall(grpcClient.takeBonus(), request) }
    }
}
