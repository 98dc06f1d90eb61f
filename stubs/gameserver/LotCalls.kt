// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The market's lots as the app's protobuf-lite client calls them (app/proto/ItemServiceStub,
// app/rpc/ItemClient): a fixed catalogue of lots, each on sale for its own time.
package gameserver

import gameserver.GameServer.Companion.fail
import gameserver.GameServer.ServiceBuilder
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import market.Lot
import market.LotGetRequest
import market.LotItemsRequest
import market.LotKind
import market.LotPage
import market.LotPageRequest
import market.LotStats
import market.LotWithStats
import tr_protobuf.pagination.PageCursor

object LotCalls {
    private const val DAY = 24L * 60 * 60 * 1000

    val AVATAR = LotKind(id = 1, title = "Avatars", type = "AVATAR", max_amount = 1, icon_background_colour = "#1E88E5", beam_colour = "#90CAF9")
    val EMOTICON = LotKind(id = 2, title = "Emoticons", type = "EMOTICON", max_amount = 5, icon_background_colour = "#43A047", beam_colour = "#A5D6A7")

    /** The catalogue, placed around [now]: two lots on sale, one of them an earlier sale of the same item. */
    fun catalogue(now: Long): List<Lot> = listOf(
        Lot(id = 1, item_id = 10, title = "Golden bull", category = AVATAR, rarity = "RARE", amount = 1, icon = "bull",
            initial_price = "500", current_price = "500", active_from = now - DAY, active_to = now + DAY, colour = "#FFD54F"),
        Lot(id = 2, item_id = 20, title = "Rocket", category = EMOTICON, rarity = "COMMON", amount = 5, icon = "rocket",
            initial_price = "50", current_price = "50", active_from = now - DAY, active_to = now + 2 * DAY, colour = "#EF5350"),
        Lot(id = 3, item_id = 10, title = "Golden bull", category = AVATAR, rarity = "RARE", amount = 1, icon = "bull",
            initial_price = "400", current_price = "650", active_from = now - 8 * DAY, active_to = now - 6 * DAY, colour = "#FFD54F"),
    )

    private fun page(all: List<Lot>, pageSize: Int?, token: String?): LotPage {
        val from = token?.toIntOrNull() ?: 0
        val size = pageSize?.takeIf { it > 0 } ?: all.size
        val items = all.drop(from).take(size)
        val next = from + items.size
        return LotPage(items = items, pagination = PageCursor(token = if (next < all.size) next.toString() else "", has_more = next < all.size))
    }

    fun service(state: GameState): ServerServiceDefinition {
        val lots = catalogue(state.now())
        return ServiceBuilder("market.Lots")
            // the lots on sale now, soonest to end first
            .unary("List", LotPageRequest.ADAPTER, LotPage.ADAPTER) { r ->
                val now = state.now()
                val open = lots.filter { now in it.active_from..it.active_to }.sortedBy { it.active_to }
                page(open, r.pagination?.page_size, r.pagination?.page_token)
            }
            // every sale of the item the lot sells, newest first
            .unary("Items", LotItemsRequest.ADAPTER, LotPage.ADAPTER) { r ->
                val lot = lots.firstOrNull { it.id == r.filter?.lot_id } ?: fail(Status.NOT_FOUND, "lot ${r.filter?.lot_id} not found")
                page(lots.filter { it.item_id == lot.item_id }.sortedByDescending { it.active_from }, r.pagination?.page_size, r.pagination?.page_token)
            }
            // the lot and who bid on it (the players holding it in the local auction)
            .unary("Get", LotGetRequest.ADAPTER, LotWithStats.ADAPTER) { r ->
                val lot = lots.firstOrNull { it.id == r.lot_id } ?: fail(Status.NOT_FOUND, "lot ${r.lot_id} not found")
                val holders = synchronized(state) {
                    state.auctionLots.filterValues { held -> held.any { it.first == lot.id.toString() } }
                }
                val bets = holders.values.sumOf { held -> held.count { it.first == lot.id.toString() } }
                val held = holders.values.sumOf { h -> h.filter { it.first == lot.id.toString() }.sumOf { it.second } }
                LotWithStats(item = lot, stats = LotStats(participants_number = holders.size, bets_number = bets, hold_size = held.toString()))
            }
            .build()
    }
}
