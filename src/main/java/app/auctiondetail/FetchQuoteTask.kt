/*
 * Subscribes to the feed behind stateRepository, wraps it in two TransformedFlow layers, and sends
 * each value to an AuctionDetailCollector built with 2.
 */
package app.auctiondetail

import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import app.bootstrap.ErrorLogContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import operators.TransformedFlow
import retry2.FeedRepository

class FetchQuoteTask(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend fun run() {
        // Throws ClassCastException when target is not a FeedRepository.
        val source = (viewModel.stateRepository.target as FeedRepository).subscribe()
        // catch handles only errors from the source and transforms, not those thrown by the
        // collector.
        TransformedFlow(TransformedFlow(source, 1), 2).catch(ErrorLogContinuation(5, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(
                AuctionDetailCollector(viewModel, 2),
            )
    }
}
