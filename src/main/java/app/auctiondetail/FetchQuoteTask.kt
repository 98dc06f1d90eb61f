package app.auctiondetail

import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import app.bootstrap.ErrorLogContinuation
import mn.t_2
import operators.TransformedFlow
import retry2.FeedRepository

class FetchQuoteTask(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend fun run() {
        // Throws ClassCastException unless stateRepository.source is a FeedRepository.
        val source = (viewModel.stateRepository.source as FeedRepository).store.state
        // Wraps the state with transforms 1 then 2, and the collector handles it as mode 2.
        t_2(TransformedFlow(TransformedFlow(source, 1), 2), ErrorLogContinuation(5, null))
            .collect(
                AuctionDetailCollector(viewModel, 2),
            )
    }
}
