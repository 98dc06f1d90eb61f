// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The leaderboard as the app's protobuf-lite clients call it (app/query/PositionStub,
// app/rpc/AuthRpcClient): the players of a domain ranked by their deals in it.
package gameserver

import gameserver.GameServer.ServiceBuilder
import io.grpc.ServerServiceDefinition
import tr_frontend.protocol.frontend.PositionList
import tr_frontend.protocol.frontend.PositionsRequest
import tr_frontend.protocol.frontend.RankedUser
import tr_frontend.protocol.frontend.RankingBalance
import tr_frontend.protocol.frontend.RankingFilter
import tr_frontend.protocol.frontend.RankingOrders
import tr_frontend.protocol.frontend.RankingPage
import tr_frontend.protocol.frontend.RankingPageRequest
import tr_frontend.protocol.frontend.RankingPosition
import tr_protobuf.pagination.PageCursor

object LeaderboardCalls {

    /** One player's figures in a domain. */
    class Standing(val ownerId: String, val balance: Double, val profit: Double, val investments: Double, val total: Long, val profitable: Long) {
        val assets: Double get() = balance + investments

        fun value(key: String): Double = when (key) {
            "BALANCE" -> balance
            "INVESTMENTS" -> investments
            "ASSETS" -> assets
            else -> profit
        }
    }

    /**
     * The domain's players ranked: GLOBAL holds the deals opened outside tournaments, a domain
     * "KIND:id" the participants and deals of tournament id. The order is the filter's order_by
     * (BALANCE, PROFIT, INVESTMENTS, ASSETS; a leading '-' ranks the highest first); none ranks by
     * profit, highest first.
     */
    fun ranking(state: GameState, filter: RankingFilter?): List<Standing> = synchronized(state) {
        val domain = filter?.domain.orEmpty()
        val tournament = if (domain.isEmpty() || domain == "GLOBAL") null
            else state.tournaments.firstOrNull { it.id == domain.substringAfter(':') }
        val key = tournament?.id ?: "GLOBAL"
        val deals = state.orders.filter { it.domain == key }
        val players = LinkedHashSet<String>()
        tournament?.participants?.keys?.let { players += it }
        deals.forEach { players += it.owner_id }
        val standings = players.map { id ->
            val mine = deals.filter { it.owner_id == id }
            val (balance, profit, investments) = AccountCalls.figures(state, id, key)
            Standing(
                ownerId = id,
                balance = balance,
                profit = profit,
                investments = investments,
                total = mine.size.toLong(),
                profitable = mine.count { (it.profit.toDoubleOrNull() ?: 0.0) > 0 }.toLong(),
            )
        }
        val orderBy = filter?.order_by.orEmpty().ifEmpty { "-PROFIT" }
        val sorted = standings.sortedBy { it.value(orderBy.removePrefix("-")) }
        if (orderBy.startsWith("-")) sorted.reversed() else sorted
    }

    private fun user(state: GameState, s: Standing, filter: RankingFilter?): RankedUser {
        val profile = synchronized(state) { state.profiles[s.ownerId] }
        val domain = filter?.domain.orEmpty()
        return RankedUser(
            id = s.ownerId,
            display_name = profile?.displayName.orEmpty(),
            photo_url = profile?.photoUrl.orEmpty(),
            country = profile?.country.orEmpty(),
            transaction_stats = RankingBalance(
                currency = filter?.currency.orEmpty(),
                balance = s.balance.toString(),
                profit = s.profit.toString(),
                investments = s.investments.toString(),
                owner_id = s.ownerId,
                domain = domain,
                assets = s.assets.toString(),
            ),
            order_stats = RankingOrders(
                total = s.total,
                profit_ratio = (if (s.total == 0L) 0.0 else s.profitable.toDouble() / s.total).toString(),
                owner_id = s.ownerId,
                domain = domain,
            ),
        )
    }

    fun service(state: GameState): ServerServiceDefinition = ServiceBuilder("tr_frontend.protocol.frontend.Leaderboard")
        // the places (from 1) of the asked players, within position_from..position_to when given
        .unary("Positions", PositionsRequest.ADAPTER, PositionList.ADAPTER) { r ->
            val f = r.filter
            val items = ranking(state, f).mapIndexed { i, s -> RankingPosition(owner_id = s.ownerId, position = i + 1) }
                .filter { f == null || f.owner_ids.isEmpty() || it.owner_id in f.owner_ids }
                .filter { f == null || f.position_from == 0 || it.position >= f.position_from }
                .filter { f == null || f.position_to == 0 || it.position <= f.position_to }
            PositionList(items = items)
        }
        // one page of the ranking; the page token is the place of the page's first player
        .unary("List", RankingPageRequest.ADAPTER, RankingPage.ADAPTER) { r ->
            val f = r.filter
            val all = ranking(state, f).filter { f == null || f.owner_ids.isEmpty() || it.ownerId in f.owner_ids }
            val from = r.pagination?.page_token?.toIntOrNull() ?: 0
            val size = r.pagination?.page_size?.takeIf { it > 0 } ?: all.size
            val page = all.drop(from).take(size)
            val next = from + page.size
            RankingPage(
                items = page.map { user(state, it, f) },
                pagination = PageCursor(token = if (next < all.size) next.toString() else "", has_more = next < all.size),
            )
        }
        .build()
}
