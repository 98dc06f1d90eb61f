/*
 * Wraps the market local auction gRPC service. Each public call gets a token from the
 * authenticator, builds its request around that token, and sends it with executeCall inside
 * retryGrpcCall. All three calls share one generated client.
 */
package ua.wc.grpc.client.market

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import market.GrpcLocalAuctionClient
import market.LocalAuctionHoldRequest
import market.LocalAuctionReceiveRequest
import market.LocalAuctionReceiveResponse
import market.LocalAuctionSaveRequest
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.retryGrpcCall

class LocalAuctionClient(
    private val dependencies: AdvancedGrpcClient.Dependencies,
    grpcClientDecorator: GrpcClientDecorator,
) :
    AdvancedGrpcClient(dependencies) {

    /**
     * The generated stub is built over the injected decorator and shared by hold, receive and
     * save.
     */
    private val grpcClient = GrpcLocalAuctionClient(grpcClientDecorator)

    /**
     * Both values are sent as Double.toString text, so 1.5 becomes "1.5". secondValue is passed
     * ahead of firstValue in the positional constructor arguments.
     */
    suspend fun hold(itemIndex: Int, firstValue: Double, secondValue: Double) =
        dependencies.authenticator().getToken().let { token ->
            val localAuctionHoldRequest =
                LocalAuctionHoldRequest(
                    token,
                    secondValue.toString(),
                    firstValue.toString(),
                    itemIndex
                )
            // The token is fetched once, outside the retried block, so every attempt reuses it.
            retryGrpcCall {
                executeCall(grpcClient.hold(), localAuctionHoldRequest)
            }
        }

    suspend fun receive(): LocalAuctionReceiveResponse? =
        dependencies.authenticator().getToken().let { token ->
            val localAuctionReceiveRequest =
                LocalAuctionReceiveRequest(
                    token = token
                )
            retryGrpcCall {
                // The catch sits inside the retried block, so FAILED_PRECONDITION becomes a null
                // result before retryGrpcCall sees any exception. Other statuses are rethrown to
                // it.
                try {
                    executeCall(grpcClient.receive(), localAuctionReceiveRequest)
                } catch (e: GrpcException) {
                    // this status means there is nothing to receive
                    if (e.grpcStatus == GrpcStatus.FAILED_PRECONDITION) null
                    else throw e
                }
            }
        }

    /**
     * Create order item on the Local Auction slot
     */
    suspend fun save(
        itemId: String,
        quantity: Long,
        price: Long,
    ): Int = dependencies.authenticator().getToken().let { token ->
        val localAuctionSaveRequest =
            LocalAuctionSaveRequest(
                token = token,
                item_id = itemId,
                quantity = quantity,
                price = price,
            )
        retryGrpcCall {
            // Only the response's result field is returned as the Int.
            executeCall(grpcClient.save(), localAuctionSaveRequest).result
        }
    }
}
