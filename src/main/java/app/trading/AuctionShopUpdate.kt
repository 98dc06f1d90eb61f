package app.trading

import app.auction.tasks.MarketState
import app.auction.tasks.copy
import ui.LotItem

/**
 * The auction shop's update once its current lot is loaded: the lot is shown and the auction part
 * stops loading.
 */
fun updateInfo(shop: LotItem): (MarketState) -> MarketState = { state ->
    state.copy(loadingAuction = false, lotItem = shop)
}
