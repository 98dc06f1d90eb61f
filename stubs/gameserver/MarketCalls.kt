// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The market's shop and the player's items as the app's protobuf-lite clients call them
// (app/proto/OrderCoroutineStub, UserListStub): a fixed shop, each item with how many the player owns.
package gameserver

import gameserver.GameServer.ServiceBuilder
import io.grpc.ServerServiceDefinition
import market.KindList
import market.OwnedItem
import market.OwnedPage
import market.OwnedRequest
import market.OwnerLanguage
import market.ShopItem
import market.ShopPage
import market.ShopRequest
import tr_protobuf.pagination.PageCursor

object MarketCalls {
    private val SHOP = listOf(
        ShopItem(id = 101, title = "Bull", category = LotCalls.AVATAR, rarity = "COMMON", amount = 1, icon = "bull", price = "100", colour = "#8D6E63"),
        ShopItem(id = 102, title = "Bear", category = LotCalls.AVATAR, rarity = "COMMON", amount = 1, icon = "bear", price = "100", colour = "#6D4C41"),
        ShopItem(id = 201, title = "Thumbs up", category = LotCalls.EMOTICON, rarity = "COMMON", amount = 10, icon = "thumbs_up", price = "20", colour = "#FDD835", is_unlimited = true),
    )

    private fun <T> page(all: List<T>, pageSize: Int?, token: String?): Pair<List<T>, PageCursor> {
        val from = token?.toIntOrNull() ?: 0
        val size = pageSize?.takeIf { it > 0 } ?: all.size
        val items = all.drop(from).take(size)
        val next = from + items.size
        return items to PageCursor(token = if (next < all.size) next.toString() else "", has_more = next < all.size)
    }

    fun shop(state: GameState): ServerServiceDefinition = ServiceBuilder("market.Market")
        // the shop's items of the asked kinds and rarities, each with how many the player owns
        .unary("List", ShopRequest.ADAPTER, ShopPage.ADAPTER) { r ->
            val f = r.filter
            val owned = synchronized(state) { state.ownedItems[f?.owner_id.orEmpty()]?.keys?.toSet().orEmpty() }
            val all = SHOP
                .filter { f == null || f.category_types.isEmpty() || it.category?.type in f.category_types }
                .filter { f == null || f.rarities.isEmpty() || it.rarity in f.rarities }
                .map { it.copy(bought = if (it.id in owned) 1 else 0) }
            val (items, cursor) = page(all, r.pagination?.page_size, r.pagination?.page_token)
            ShopPage(items = items, pagination = cursor)
        }
        .unary("ListCategories", OwnerLanguage.ADAPTER, KindList.ADAPTER) { KindList(items = listOf(LotCalls.AVATAR, LotCalls.EMOTICON)) }
        .build()

    fun owned(state: GameState): ServerServiceDefinition = ServiceBuilder("market.User")
        // the player's items of the asked kinds; with activated set, only the ones in use
        .unary("List", OwnedRequest.ADAPTER, OwnedPage.ADAPTER) { r ->
            val f = r.filter
            val owner = f?.owner_id.orEmpty()
            val mine = synchronized(state) { state.ownedItems[owner]?.toMap().orEmpty() }
            val all = SHOP.filter { it.id in mine }
                .filter { f == null || f.category_types.isEmpty() || it.category?.type in f.category_types }
                .filter { f == null || !f.activated || mine[it.id] == true }
                .map {
                    OwnedItem(id = it.id, title = it.title, category = it.category, rarity = it.rarity, amount = it.amount, bought = 1,
                        icon = it.icon, price = it.price, is_activated = mine[it.id] == true, owner_id = owner, colour = it.colour, is_unlimited = it.is_unlimited)
                }
            val (items, cursor) = page(all, r.pagination?.page_size, r.pagination?.page_token)
            OwnedPage(items = items, pagination = cursor)
        }
        .build()
}
