/*
 * Exposes the trading-battle gRPC calls as suspend functions that each return the service's
 * response object. Every method follows the same path: read a token from the shared authenticator,
 * build the matching request message, then run execute with the matching GrpcBattleClient call
 * inside withRetry. The only state the methods share is the dependencies object and the single
 * grpcBattleClient instance. No call order is enforced here.
 */
package ua.wc.grpc.client.battlefield

import tr_trading_battles.protocol.trading_battles.BattleAvailableRewardListRequest
import tr_trading_battles.protocol.trading_battles.BattleAvailableRewardListResponse
import tr_trading_battles.protocol.trading_battles.BattleCandlestickListRequest
import tr_trading_battles.protocol.trading_battles.BattleCandlestickListResponse
import tr_trading_battles.protocol.trading_battles.BattleCurrentRequest
import tr_trading_battles.protocol.trading_battles.BattleCurrentResponse
import tr_trading_battles.protocol.trading_battles.BattlePoint
import tr_trading_battles.protocol.trading_battles.BattlePointAttackRequest
import tr_trading_battles.protocol.trading_battles.BattlePointAttackResponse
import tr_trading_battles.protocol.trading_battles.BattlePointDefendRequest
import tr_trading_battles.protocol.trading_battles.BattlePointDefendResponse
import tr_trading_battles.protocol.trading_battles.BattlePointExploreRequest
import tr_trading_battles.protocol.trading_battles.BattlePointExploreResponse
import tr_trading_battles.protocol.trading_battles.BattleReceiveRequest
import tr_trading_battles.protocol.trading_battles.BattleReceiveResponse
import tr_trading_battles.protocol.trading_battles.BattleSetTokensRequest
import tr_trading_battles.protocol.trading_battles.BattleSetTokensResponse
import tr_trading_battles.protocol.trading_battles.BattleTakeRewardRequest
import tr_trading_battles.protocol.trading_battles.BattleTakeRewardResponse
import tr_trading_battles.protocol.trading_battles.BattleTemplatesListRequest
import tr_trading_battles.protocol.trading_battles.BattleTemplatesListResponse
import tr_trading_battles.protocol.trading_battles.GrpcBattleClient
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.withRetry

/**
 * The dependencies are kept as a private field because each method reads the authenticator from
 * them, while the decorator is only needed to build the gRPC client once.
 */
class BattleClient(
  private val dependencies: AdvancedGrpcClient.Dependencies,
  grpcClientDecorator: GrpcClientDecorator
) : AdvancedGrpcClient(dependencies) {

  /**
   * Built once per BattleClient from the decorator and reused by every method, so all calls go
   * through the same decorated client.
   */
  private val grpcBattleClient = GrpcBattleClient(grpcClientDecorator)

  suspend fun current(): BattleCurrentResponse {
    // The token is read once, before withRetry, so every retry inside the block sends the same
    // request object and the same token rather than fetching a new one.
    val request = BattleCurrentRequest(dependencies.authenticator.getToken())
    return withRetry { execute(grpcBattleClient.current(), request) }
  }

  suspend fun getCandlestickList(limit: Int): BattleCandlestickListResponse {
    val request = BattleCandlestickListRequest(dependencies.authenticator.getToken(), limit)
    return withRetry { execute(grpcBattleClient.candlestickList(), request) }
  }

  suspend fun getRewards(): BattleAvailableRewardListResponse {
    val request = BattleAvailableRewardListRequest(dependencies.authenticator.getToken())
    return withRetry { execute(grpcBattleClient.availableRewardList(), request) }
  }

  suspend fun getTemplates(): BattleTemplatesListResponse {
    val request = BattleTemplatesListRequest(dependencies.authenticator.getToken())
    return withRetry { execute(grpcBattleClient.templatesList(), request) }
  }

  suspend fun pointAttack(point: Pair<Int, Int>, amount: Long): BattlePointAttackResponse {
    // The pair becomes a two-element coordinate list in order, so Pair(3, 7) is sent as
    // BattlePoint([3, 7]), with first as the first coordinate.
    val request = BattlePointAttackRequest(
      dependencies.authenticator.getToken(),
      BattlePoint(listOf(point.first, point.second))
    )
    return withRetry { execute(grpcBattleClient.pointAttack(), request) }
  }

  suspend fun pointDefend(point: Pair<Int, Int>, amount: Int): BattlePointDefendResponse {
    // Unlike the attack and explore requests, this request takes amount as its third argument.
    val request = BattlePointDefendRequest(
      dependencies.authenticator.getToken(),
      BattlePoint(listOf(point.first, point.second)),
      amount
    )
    return withRetry { execute(grpcBattleClient.pointDefend(), request) }
  }

  suspend fun pointExplore(point: Pair<Int, Int>, amount: Long): BattlePointExploreResponse {
    val request = BattlePointExploreRequest(
      dependencies.authenticator.getToken(),
      BattlePoint(listOf(point.first, point.second))
    )
    return withRetry { execute(grpcBattleClient.pointExplore(), request) }
  }

  suspend fun receive(battleId: String): BattleReceiveResponse {
    // The battleId string is passed through unchanged and is not checked for being empty.
    val request = BattleReceiveRequest(dependencies.authenticator.getToken(), battleId)
    return withRetry { execute(grpcBattleClient.receive(), request) }
  }

  suspend fun setTokens(tokens1: Long, tokens2: Long): BattleSetTokensResponse {
    // tokens1 and tokens2 fill the request in the same order they are given, so swapping the
    // arguments swaps the two values sent.
    val request = BattleSetTokensRequest(
      dependencies.authenticator.getToken(),
      tokens1,
      tokens2
    )
    return withRetry { execute(grpcBattleClient.setTokens(), request) }
  }

  suspend fun takeReward(rewardId: String): BattleTakeRewardResponse {
    // The rewardId is sent as given, the same way the battle id is sent in receive.
    val request = BattleTakeRewardRequest(dependencies.authenticator.getToken(), rewardId)
    return withRetry { execute(grpcBattleClient.takeReward(), request) }
  }

}
