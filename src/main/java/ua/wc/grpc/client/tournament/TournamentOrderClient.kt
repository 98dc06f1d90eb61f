/*
 * Builds an order-creation request from the given order fields and a token from the shared
 * authenticator, then sends it through the tournament order gRPC stub with the inherited execute
 * call inside withRetry and returns the resulting OrderInfo.
 */
package ua.wc.grpc.client.tournament

import tr_tournament.protocol.tournament.GrpcOrderClient
import tr_tournament.protocol.tournament.OrderCreateRequest

import tr_trading.protocol.trading.OrderInfo

import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.withRetry

class TournamentOrderClient(
    private val dependencies: AdvancedGrpcClient.Dependencies,
    grpcClientDecorator: GrpcClientDecorator
) : AdvancedGrpcClient(dependencies) {

    private val orderClient = GrpcOrderClient(grpcClientDecorator)

    suspend fun create(
        id: String,
        type: String,
        symbol: String,
        code: String,
        amount: Long,
        margin: Int,
        price_open: Long,
        take_profit: Long,
        stop_loss: Long,
    ): OrderInfo {
        val authenticator = dependencies.authenticator
        // The token is fetched once, before withRetry, so every attempt inside the block sends
        // this same token.
        val idJwtToken = authenticator.getToken()

        // OrderData takes its values by position, so this order, with the token, id and stop_loss
        // last, must match its constructor; symbol is passed outside OrderData.
        val request = OrderCreateRequest(
            OrderCreateRequest.OrderData(
                type,
                code,
                amount,
                margin,
                price_open,
                take_profit,
                idJwtToken,
                id,
                stop_loss
            ),
            symbol
        )

        return withRetry {
            execute(orderClient.create(), request)
        }
    }
}
