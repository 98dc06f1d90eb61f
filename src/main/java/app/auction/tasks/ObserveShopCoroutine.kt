/*
 * Collects the auction memory source flow into ObserveShopCallback, suspending until the flow ends
 * or is cancelled.
 */
package app.auction.tasks

import com.trading.battle.presentation.home.auction.shop.AuctionViewModel
import observers.ObserveShopCallback

internal suspend fun AuctionViewModel.observeShop() {
    auctionEvents.value.auctionMemorySource.flow.collect(ObserveShopCallback(this))
}
