// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The candlestick server's pair list, as the app's protobuf-lite client asks for it (app/rpc/GameClient
// fetchPlayerState): the pairs the game trades, the same for every player.
package gameserver

import candlesticks.v2.PairInfo
import candlesticks.v2.PairList
import candlesticks.v2.PairsRequest
import gameserver.GameServer.ServiceBuilder
import io.grpc.ServerServiceDefinition

object CandlestickCalls {
    fun service(): ServerServiceDefinition = ServiceBuilder("candlesticks.v2.Candlesticks")
        .unary("GetPairs", PairsRequest.ADAPTER, PairList.ADAPTER) {
            PairList(pairs = Services.TRADING_SETTINGS.all_pairs.map { code ->
                val crypto = code.startsWith("BTC")
                PairInfo(code = code, is_crypto = crypto, is_fiat = !crypto)
            })
        }
        .build()
}
