// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The candlestick server as the app's protobuf-lite client asks it (app/rpc/GameClient): the pairs the game trades
// (the same for every player), the candles of a pair and time frame, and the current rates, from Prices.
package gameserver

import candlesticks.v2.CandleList
import candlesticks.v2.CandlesRequest
import candlesticks.v2.PairInfo
import candlesticks.v2.PairList
import candlesticks.v2.PairsRequest
import candlesticks.v2.Rate
import candlesticks.v2.RateList
import candlesticks.v2.RatesRequest
import gameserver.GameServer.Companion.fail
import gameserver.GameServer.ServiceBuilder
import io.grpc.ServerServiceDefinition
import io.grpc.Status

object CandlestickCalls {
    /** The most candles one List answers. */
    private const val MAX_CANDLES = 500

    fun service(state: GameState): ServerServiceDefinition = ServiceBuilder("candlesticks.v2.Candlesticks")
        .unary("GetPairs", PairsRequest.ADAPTER, PairList.ADAPTER) {
            PairList(pairs = Services.TRADING_SETTINGS.all_pairs.map { code ->
                val crypto = code.startsWith("BTC")
                PairInfo(code = code, is_crypto = crypto, is_fiat = !crypto)
            })
        }
        .unary("List", CandlesRequest.ADAPTER, CandleList.ADAPTER) { r ->
            val length = Prices.TIME_FRAMES[r.timeframe] ?: fail(Status.INVALID_ARGUMENT, "time frame ${r.timeframe} unknown")
            val now = state.now() / 1000
            val to = if (r.timestamp_to > 0) minOf(r.timestamp_to.toLong(), now) else now
            val first = maxOf(r.timestamp_from - r.timestamp_from % length, to - to % length - (MAX_CANDLES - 1) * length)
            CandleList(candlesticks = (first..to step length).map { Prices.candle(r.pair, it, length, now) })
        }
        .unary("CurrentRate", RatesRequest.ADAPTER, RateList.ADAPTER) { r ->
            val now = state.now() / 1000
            RateList(rates = r.pairs.filter(Prices::known).map { pair ->
                val candle = Prices.candle(pair, now, 1, now)
                Rate(pair = pair, rate = candle.values[3], change_percent = candle.change_percent)
            })
        }
        .build()
}
