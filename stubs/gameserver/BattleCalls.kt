// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The battlefield as the ua.wc BattleClient calls it: one battle on a field of points. A point is explored,
// taken by an attack (an attack on a defended point wears its defence down by one) and defended by its holder;
// each player sets its own tokens. The candles are those of the market's first pair (Prices); no reward is
// offered, so none can be taken.
package gameserver

import gameserver.GameServer.Companion.fail
import gameserver.GameServer.ServiceBuilder
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import tr_trading_battles.protocol.trading_battles.BattleAvailableRewardListRequest
import tr_trading_battles.protocol.trading_battles.BattleAvailableRewardListResponse
import tr_trading_battles.protocol.trading_battles.BattleCandlestick
import tr_trading_battles.protocol.trading_battles.BattleCandlestickListRequest
import tr_trading_battles.protocol.trading_battles.BattleCandlestickListResponse
import tr_trading_battles.protocol.trading_battles.BattleCurrentRequest
import tr_trading_battles.protocol.trading_battles.BattleCurrentResponse
import tr_trading_battles.protocol.trading_battles.BattleInfo
import tr_trading_battles.protocol.trading_battles.BattlePoint
import tr_trading_battles.protocol.trading_battles.BattlePointAttackRequest
import tr_trading_battles.protocol.trading_battles.BattlePointAttackResponse
import tr_trading_battles.protocol.trading_battles.BattlePointDefendRequest
import tr_trading_battles.protocol.trading_battles.BattlePointDefendResponse
import tr_trading_battles.protocol.trading_battles.BattlePointExploreRequest
import tr_trading_battles.protocol.trading_battles.BattlePointExploreResponse
import tr_trading_battles.protocol.trading_battles.BattlePointInfo
import tr_trading_battles.protocol.trading_battles.BattleReceiveRequest
import tr_trading_battles.protocol.trading_battles.BattleReceiveResponse
import tr_trading_battles.protocol.trading_battles.BattleSetTokensRequest
import tr_trading_battles.protocol.trading_battles.BattleSetTokensResponse
import tr_trading_battles.protocol.trading_battles.BattleTakeRewardRequest
import tr_trading_battles.protocol.trading_battles.BattleTakeRewardResponse
import tr_trading_battles.protocol.trading_battles.BattleTemplatesListRequest
import tr_trading_battles.protocol.trading_battles.BattleTemplatesListResponse

object BattleCalls {
    const val BATTLE_ID = "battle-1"

    private fun info(state: GameState, token: String): BattleInfo = synchronized(state) {
        val (tokens, limit) = state.battleTokens[token] ?: (0L to 0L)
        BattleInfo(id = BATTLE_ID, name = "Battle", tokens = tokens, tokens_limit = limit, started_at = state.startedAt)
    }

    private fun points(state: GameState) = synchronized(state) { state.battlePoints.values.toList() }

    /** The point's coordinates as the client sends them: two numbers. */
    private fun at(point: BattlePoint?): List<Int> =
        point?.coordinates?.takeIf { it.size == 2 } ?: fail(Status.INVALID_ARGUMENT, "a point has two coordinates")

    private fun change(state: GameState, point: BattlePoint?, change: (BattlePointInfo) -> BattlePointInfo) {
        val key = at(point)
        synchronized(state) {
            state.battlePoints[key] = change(state.battlePoints[key] ?: BattlePointInfo(point = BattlePoint(key)))
        }
    }

    fun service(state: GameState): ServerServiceDefinition = ServiceBuilder("tr_trading_battles.protocol.trading_battles.Battle")
        .unary("current", BattleCurrentRequest.ADAPTER, BattleCurrentResponse.ADAPTER) { r ->
            BattleCurrentResponse(battle_info = info(state, r.token), points = points(state))
        }
        .unary("receive", BattleReceiveRequest.ADAPTER, BattleReceiveResponse.ADAPTER) { r ->
            if (r.battleId != BATTLE_ID) fail(Status.NOT_FOUND, "battle ${r.battleId} not found")
            BattleReceiveResponse(battle_info = info(state, r.token), points = points(state))
        }
        .unary("candlestickList", BattleCandlestickListRequest.ADAPTER, BattleCandlestickListResponse.ADAPTER) { r ->
            val now = state.now() / 1000
            val last = now - now % 60
            BattleCandlestickListResponse(candlesticks = (maxOf(r.limit, 0) - 1 downTo 0).map { back ->
                val candle = Prices.candle(Services.TRADING_SETTINGS.all_pairs[0], last - back * 60, 60, now)
                BattleCandlestick(time = candle.time, open_ = candle.values[2], high = candle.values[0],
                    low = candle.values[1], close = candle.values[3])
            })
        }
        .unary("availableRewardList", BattleAvailableRewardListRequest.ADAPTER, BattleAvailableRewardListResponse.ADAPTER) {
            BattleAvailableRewardListResponse()
        }
        .unary("takeReward", BattleTakeRewardRequest.ADAPTER, BattleTakeRewardResponse.ADAPTER) { r ->
            fail(Status.NOT_FOUND, "reward ${r.rewardId} not found")
        }
        .unary("templatesList", BattleTemplatesListRequest.ADAPTER, BattleTemplatesListResponse.ADAPTER) {
            BattleTemplatesListResponse()
        }
        .unary("pointExplore", BattlePointExploreRequest.ADAPTER, BattlePointExploreResponse.ADAPTER) { r ->
            change(state, r.point) { it.copy(explored = true) }
            BattlePointExploreResponse(battle_info = info(state, r.token), points = points(state))
        }
        .unary("pointAttack", BattlePointAttackRequest.ADAPTER, BattlePointAttackResponse.ADAPTER) { r ->
            change(state, r.point) {
                when {
                    it.owner_id == r.token -> fail(Status.FAILED_PRECONDITION, "the point is already the player's")
                    it.value_ > 0 -> it.copy(value_ = it.value_ - 1)
                    else -> it.copy(owner_id = r.token, explored = true)
                }
            }
            BattlePointAttackResponse(battle_info = info(state, r.token), points = points(state))
        }
        .unary("pointDefend", BattlePointDefendRequest.ADAPTER, BattlePointDefendResponse.ADAPTER) { r ->
            if (r.amount <= 0) fail(Status.INVALID_ARGUMENT, "amount must be above zero")
            change(state, r.point) {
                if (it.owner_id != r.token) fail(Status.FAILED_PRECONDITION, "only the point's holder defends it")
                it.copy(value_ = it.value_ + r.amount)
            }
            BattlePointDefendResponse(battle_info = info(state, r.token), points = points(state))
        }
        .unary("setTokens", BattleSetTokensRequest.ADAPTER, BattleSetTokensResponse.ADAPTER) { r ->
            if (r.tokens1 < 0 || r.tokens2 < 0) fail(Status.INVALID_ARGUMENT, "tokens cannot be below zero")
            synchronized(state) { state.battleTokens[r.token] = r.tokens1 to r.tokens2 }
            BattleSetTokensResponse(battle_info = info(state, r.token))
        }
        .build()
}
