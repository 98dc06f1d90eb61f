package app.auction.tasks

import com.trading.battle.presentation.home.auction.shop.AuctionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.ShopInfo

/**
 * The repository is looked up on the caller's context and only sync runs on IO. Exceptions from
 * sync reach the caller.
 */
internal suspend fun AuctionViewModel.syncAuction(): ShopInfo {
    val repo = shopSettings.repository
    return withContext(Dispatchers.IO) { repo.sync() }
}
