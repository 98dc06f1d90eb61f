/*
 * Fetches the current item's detail from the auction client on the IO dispatcher and returns it,
 * typed as Any?, as an AuctionDetail of the mapped market item and its lot stats.
 */
package app.auctiondetail

import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry2.AuctionRepository
import app.grpc.ModelMappers.Companion.toMarketItem
import ui.AuctionDetail
import ui.LotStats

class RefreshSessionTask(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend fun run(): Any? {
        // The id is read once before switching threads, so the IO block uses that value.
        val any = viewModel.item.id
        return withContext(Dispatchers.IO) {
            (viewModel.repository.target as AuctionRepository)
                .auctionClient.fetchItemDetail(any).let { detail ->
                    // The lot with its participant and bet counts and the held amount (0 when it does not parse).
                    AuctionDetail(detail.item.toMarketItem(), LotStats(detail.stats.participantsNumber, detail.stats.betsNumber, detail.stats.holdSize.toDoubleOrNull() ?: 0.0))
                }
        }
    }
}
