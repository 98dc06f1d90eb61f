/*
 * Loads owned items on Dispatchers.IO, then market items, and returns both as a pair with owned
 * items first.
 */
package app.auction.tasks

import com.trading.battle.presentation.home.auction.shop.AuctionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry2.CatalogRepository
import ui.MarketItem
import ui.UserItem

internal suspend fun AuctionViewModel.loadAuctionItems(): Pair<List<UserItem>, List<MarketItem>> {
    // The cast throws ClassCastException if purchaseTracker.target is not a CatalogRepository.
    val owned = withContext(Dispatchers.IO) {
        (purchaseTracker.target as CatalogRepository).loadItems(false)
    }
    // This load stays in the caller's context, which is already IO when refreshAuctions calls it.
    val market = auctionRepository.value.loadItems()
    return owned to market
}
