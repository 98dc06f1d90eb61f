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
import im.CallOptions
import im.ManagedChannel
import io.grpc.StatusException
import logging.Logger3
import app.ipc.Tracing
import java.util.Locale

class GameClient(authenticator: Authenticator, channel: ManagedChannel) {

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
            // The optional end bound is set only when given; otherwise the field stays unset in
            // the request.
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
        val request = PairBatch.newBuilder().addAllPairs(userIds).build()

        return traced(CandlestickUtils.currentRateMethod().fullMethodName) {
            stub.fetchRates(request)
        }
    }
}

/**
 * Runs [call] inside a trace named after the RPC method: 200 on success,
 * 400 on a gRPC status error (which is also logged), 300 on any other failure.
 */
internal inline fun <T> traced(fullMethodName: String, call: () -> T): T {
    // The URL keeps only the text after the last '.', lowercased with Locale.ROOT so it never
    // depends on device locale; "pkg.Svc/GetX" becomes "svc/getx".
    val url = "https://app.example/" +
        fullMethodName.substringAfterLast('.').lowercase(Locale.ROOT)
    val trace = Tracing.newTrace(url)
    trace.start()
    try {
        val result = call()
        trace.setResponseCode(200)
        return result
    } catch (e: StatusException) {
        Logger3.log("Request URL ($url): ")
        trace.setResponseCode(400)
        throw e
    } catch (e: Throwable) {
        trace.setResponseCode(300)
        throw e
    } finally {
        // This runs on every path, so each started trace is stopped exactly once.
        trace.stop()
    }
}
