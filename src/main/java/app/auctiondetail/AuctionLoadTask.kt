/*
 * Collects the flow that bidRepository resolves for a GlobalTournament on the IO dispatcher,
 * handing each value to an AuctionDetailCollector built with 0 until the flow completes.
 */
package app.auctiondetail

import app.model3.GlobalTournament
import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow

class AuctionLoadTask(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend fun run() {
        (viewModel.bidRepository.resolve(GlobalTournament()) as Flow<*>)
            .flowOn(Dispatchers.IO)
            .collect(
                AuctionDetailCollector(viewModel, 0),
            )
    }
}
