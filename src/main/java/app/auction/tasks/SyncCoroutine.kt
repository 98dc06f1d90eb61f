/*
 * Fetches auction items on Dispatchers.IO and maps them with toMarketItem into a LotItem, imported
 * here as ShopInfo.
 */
package app.auction.tasks

import com.trading.battle.presentation.home.auction.shop.AuctionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.LotItem as ShopInfo
import app.grpc.ModelMappers.Companion.toMarketItem

internal suspend fun AuctionViewModel.syncAuction(): ShopInfo {
    // shopSettings.value is read in the caller's context before the switch to IO.
    val repo = shopSettings.value
    return withContext(Dispatchers.IO) { repo.auctionClient.fetchItems().toMarketItem() }
}
