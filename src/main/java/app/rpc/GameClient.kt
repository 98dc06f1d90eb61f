/*
 * Wraps a gRPC stub that sends credentials from the given Authenticator, and offers three suspend
 * calls for candlesticks, currencies and rates. Each call builds its protobuf request, runs the
 * stub call inside traced under the full gRPC method name from CandlestickUtils, and returns the
 * response unchanged.
 */
package app.rpc

import app.candlesticks.CandlestickRequest
import app.candlesticks.CandlestickUtils
import app.candlesticks.CandlesticksResponse
import app.candlesticks.CurrencyList
import app.candlesticks.EmptyMessage
import app.candlesticks.GameStub
import app.candlesticks.PairBatch
import app.candlesticks.RateList
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import io.grpc.CallOptions
import io.grpc.ManagedChannel
import io.grpc.StatusException
import app.ipc.Tracing
import java.util.Locale

class GameClient(authenticator: Authenticator, channel: ManagedChannel) {

    /**
     * Credentials are attached once here, so every call made through this stub carries them
     * without per-call setup.
     */
    private val stub = GameStub(channel, CallOptions.DEFAULT)
        .withCallCredentials(AuthHeaderInterceptor(authenticator))

    suspend fun submitMatchResult(
        timeframe: String,
        pair: String,
        timestampFrom: Int,
        timestampTo: Int?,
    ): CandlesticksResponse {
        val request = CandlestickRequest.newBuilder().apply {
            this.timeframe = timeframe
            this.pair = pair
            this.timestampFrom = timestampFrom
            // Only a non-null end is set; with timestampFrom 1000 and timestampTo null, the
            // request carries just the start and the end field stays unset.
            timestampTo?.let { this.timestampTo = it }
        }.build()

        return traced(CandlestickUtils.listMethod().fullMethodName) {
            stub.fetchCandlesticks(request)
        }
    }

    suspend fun fetchPlayerState(): CurrencyList {
        val request = EmptyMessage.newBuilder().build()

        return traced(CandlestickUtils.pairsMethod().fullMethodName) {
            stub.fetchCurrencies(request)
        }
    }

    suspend fun fetchByKeys(userIds: Set<String>): RateList {
        // The given strings become the batch's pairs; an empty set still sends a request with no
        // pairs.
        val request = PairBatch.newBuilder().addAllPairs(userIds).build()

        return traced(CandlestickUtils.currentRateMethod().fullMethodName) {
            stub.fetchRates(request)
        }
    }
}
