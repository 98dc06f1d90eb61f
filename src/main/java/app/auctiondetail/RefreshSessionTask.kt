package app.auctiondetail

import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry2.AuctionRepository

class RefreshSessionTask(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend fun run(): Any? {
        // The id is read before switching to IO, so loadDetail receives the value current at call
        // time.
        val any = viewModel.item.id
        return withContext(Dispatchers.IO) {
            (viewModel.repository.source as AuctionRepository)
                .loadDetail(any)
        }
    }
}
