package app.auctiondetail

import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import app.bootstrap.ErrorLogContinuation
import mn.t_2
import operators.TransformedFlow
import retry2.FeedRepository

class FetchRateTask(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend fun run() {
        // Throws ClassCastException unless timer.source is a FeedRepository.
        val source = (viewModel.timer.source as FeedRepository).store.state
        // Wraps the state with transforms 6 then 7, and the collector handles it as mode 1.
        t_2(TransformedFlow(TransformedFlow(source, 6), 7), ErrorLogContinuation(4, null))
            .collect(
                AuctionDetailCollector(viewModel, 1),
            )
    }
}
