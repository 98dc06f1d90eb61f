/*
 * Runs the same pipeline as FetchQuoteTask, but fed by the timer's feed, with TransformedFlow
 * arguments 6 and 7, ErrorLogContinuation 4 and collector 1.
 */
package app.auctiondetail

import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import app.bootstrap.ErrorLogContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import operators.TransformedFlow
import retry2.FeedRepository

class FetchRateTask(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend fun run() {
        // Throws ClassCastException when timer.target is not a FeedRepository.
        val source = (viewModel.timer.target as FeedRepository).subscribe()
        TransformedFlow(TransformedFlow(source, 6), 7).catch(ErrorLogContinuation(4, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(
                AuctionDetailCollector(viewModel, 1),
            )
    }
}
