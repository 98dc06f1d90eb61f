/*
 * Wraps the generated gRPC order client so callers pass plain values. Each method builds its
 * request from its arguments, runs the matching call inside withRetry, and returns the response
 * where it has one. The request is built before the retried block, so every attempt sends the same
 * request object. When no account id is given, the list and stats methods use the authenticator's
 * token as the account, and createOrder always puts the token into the request.
 */
package ua.wc.grpc.client.trading

import tr_protobuf.pagination.Query

import tr_trading.protocol.trading.GlobalStatsRequest
import tr_trading.protocol.trading.GlobalStatsResponse
import tr_trading.protocol.trading.GrpcOrderClient
import tr_trading.protocol.trading.OrderChangeTriggersRequest
import tr_trading.protocol.trading.OrderCompleteRequest
import tr_trading.protocol.trading.OrderCreateRequest
import tr_trading.protocol.trading.OrderInfo
import tr_trading.protocol.trading.OrderListRequest
import tr_trading.protocol.trading.OrderListResponse
import tr_trading.protocol.trading.OrderRollbackRequest

import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.withRetry

class OrderClient(
    private val dependencies: AdvancedGrpcClient.Dependencies,
    grpcClientDecorator: GrpcClientDecorator,
) : AdvancedGrpcClient(dependencies) {

    /**
     * Built once from the decorator and shared by every method below, each of which picks its own
     * call from it.
     */
    private val grpcClient = GrpcOrderClient(grpcClientDecorator)

    suspend fun createOrder(
        instrument: String,
        account: String,
        side: String,
        type: String,
        quantity: Long,
        leverage: Int,
        price: Long,
        stopLoss: Long,
        takeProfit: Long,
    ): OrderInfo {
        // The token and the request are built once, outside the retried block
        val request = OrderCreateRequest(
            account = account,
            type = type,
            quantity = quantity,
            leverage = leverage,
            price = price,
            stopLoss = stopLoss,
            token = dependencies.authenticator().token(),
            side = side,
            instrument = instrument,
            takeProfit = takeProfit,
        )

        return withRetry {
            grpcClient.create().execute(request)
        }
    }

    suspend fun getOrderList(
        instrument: String,
        accountId: String?,
    ): OrderListResponse {
        // Without an explicit account the current auth token is used
        val account = accountId ?: dependencies.authenticator().token()
        // Exactly one account and one instrument go into the filter, so results are limited to
        // that pair.
        val filter = OrderListRequest.Filter(
            account = listOf(account),
            instrument = listOf(instrument),
        )
        val request = OrderListRequest(
            filter = filter,
        )

        return withRetry {
            grpcClient.list().execute(request)
        }
    }

    suspend fun getOrderListPaged(
        statuses: List<String>,
        accountId: String?,
        pageSize: Int?,
        cursor: String?,
        symbol: String?,
    ): OrderListResponse {
        val account = accountId ?: dependencies.authenticator().token()
        // A null symbol becomes an empty instrument list instead of a list holding null. Statuses
        // and the sort string are passed to the server unchanged.
        val filter = OrderListRequest.Filter(
            listOf(account),
            listOfNotNull(symbol),
            sort = "-COMPLETED_AT",
            status = statuses,
        )
        // Nulls become proto3 default values: pageSize=null and cursor=null are sent as size 0 and
        // cursor "", the same as leaving those fields unset.
        val request = OrderListRequest(
            filter = filter,
            paging = Query(
                size = pageSize ?: 0,
                cursor = cursor ?: "",
            ),
        )

        return withRetry {
            grpcClient.list().execute(request)
        }
    }

    suspend fun getOrderStats(
        accountId: String?,
        instrument: String,
    ): GlobalStatsResponse {
        // This uses the same token fallback as the list methods, so a null accountId still gives a
        // one-element account list.
        val account = accountId ?: dependencies.authenticator().token()
        // The scope is fixed to these two values, so callers cannot ask for other scopes.
        val filter = GlobalStatsRequest.Filter(
            account = listOf(account),
            instrument = listOf(instrument),
            scope = listOf("GLOBAL", "WEEK-TOURNAMENT"),
        )
        val request = GlobalStatsRequest(
            filter = filter,
        )

        return withRetry {
            grpcClient.globalStats().execute(request)
        }
    }

    suspend fun updateTpSl(
        orderId: String,
        takeProfit: Long,
        stopLoss: Long,
    ) {
        val request = OrderChangeTriggersRequest(
            orderId = orderId,
            takeProfit = takeProfit,
            stopLoss = stopLoss,
        )
        // The response is not used; only success or failure after retries reaches the caller.
        withRetry {
            grpcClient.changeTriggers().execute(request)
        }
    }

    suspend fun completeOrder(orderId: String): OrderInfo {
        val request = OrderCompleteRequest(orderId = orderId)
        return withRetry {
            grpcClient.complete().execute(request)
        }
    }

    suspend fun cancelOrder(orderId: String) {
        // Cancelling is sent as a rollback of the order, and the rollback response is not
        // returned.
        val request = OrderRollbackRequest(orderId = orderId)
        withRetry {
            grpcClient.rollback().execute(request)
        }
    }
}
