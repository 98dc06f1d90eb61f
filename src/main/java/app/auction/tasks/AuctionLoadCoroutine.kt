package app.auction.tasks

import com.trading.battle.presentation.home.auction.shop.AuctionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.MarketItem
import ui.UserItem

/**
 * Owned items are read on the IO dispatcher. The market load runs on the caller's context. A
 * failure in either step reaches the caller.
 */
internal suspend fun AuctionViewModel.loadAuctionItems(): Pair<List<UserItem>, List<MarketItem>> {
    val owned = withContext(Dispatchers.IO) {
        purchaseTracker.client.loadItems(false)
    }
    val market = auctionRepository.value.load()
    return owned to market
}
