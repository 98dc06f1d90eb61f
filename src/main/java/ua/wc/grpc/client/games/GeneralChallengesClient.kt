/*
 * Wraps the achieve, status and take-reward calls for a game's general challenges. Each method
 * gets an auth token, builds the matching request and runs it through execute inside retry,
 * returning that call's response.
 */
package ua.wc.grpc.client.games

import tr_trading.protocol.games.GeneralChallengesAchieveRequest
import tr_trading.protocol.games.GeneralChallengesAchieveResponse
import tr_trading.protocol.games.GeneralChallengesStatusRequest
import tr_trading.protocol.games.GeneralChallengesStatusResponse
import tr_trading.protocol.games.GeneralChallengesTakeRewardRequest
import tr_trading.protocol.games.GeneralChallengesTakeRewardResponse
import tr_trading.protocol.games.GrpcGeneralChallengesClient

import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.retry

class GeneralChallengesClient(
    val dependencies: AdvancedGrpcClient.Dependencies,
    grpcClientDecorator: GrpcClientDecorator,
) : AdvancedGrpcClient(dependencies) {
    private val grpcClient = GrpcGeneralChallengesClient(grpcClientDecorator)

    suspend fun achieve(
        gameId: String,
        value: Double,
        name: String,
    ): GeneralChallengesAchieveResponse {
        // The token and request are built once, before retry, so every attempt sends the same
        // request with the same token.
        val token = dependencies.authenticator().token()
        // value is sent as the text of a Kotlin Double, so 5.0 becomes "5.0" and 10000000.0
        // becomes "1.0E7".
        val request = GeneralChallengesAchieveRequest(
            token,
            gameId,
            value.toString(),
            name,
        )

        return retry { execute(grpcClient.Achieve(), request) }
    }

    suspend fun fetchStatus(
        gameId: String,
    ): GeneralChallengesStatusResponse {
        val token = dependencies.authenticator().token()
        val request = GeneralChallengesStatusRequest(
            token,
            gameId,
        )

        return retry { execute(grpcClient.Status(), request) }
    }

    suspend fun takeReward(
        gameId: String,
        name: String,
        id: String,
    ): GeneralChallengesTakeRewardResponse {
        val token = dependencies.authenticator().token()
        // The arguments are positional: id comes before name here, the reverse of the method's
        // parameter order.
        val request = GeneralChallengesTakeRewardRequest(
            token,
            gameId,
            id,
            name,
        )

        return retry { execute(grpcClient.TakeReward(), request) }
    }
}
