/*
 * Runs until cancelled, applying a BattleSnapshotUpdate of the current detail to bidState on each
 * tick, the first at once.
 */
package app.auctiondetail

import kotlinx.coroutines.flow.update
import app.battle.BattleSnapshotUpdate
import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker

class TickerLoopTask(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend fun run() {
        // Refreshes the current detail once per second.
        ticker(1000L, 0L).consumeEach {
            // Ticks with a null detail change nothing.
            viewModel.detail?.let { viewModel.bidState.update(BattleSnapshotUpdate(it, 3)) }
        }
    }
}
