package observers

import app.auction.tasks.loadShop
import app.auction.tasks.refreshAuctions
import com.trading.battle.presentation.home.auction.shop.AuctionViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the auction memory source for the auction shop: each auction event (a lot bought or
 * bid on) may change what the user owns and the current lot, so both are loaded again.
 */
class ObserveShopCallback(private val viewModel: AuctionViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.refreshAuctions()
        viewModel.loadShop()
    }
}
