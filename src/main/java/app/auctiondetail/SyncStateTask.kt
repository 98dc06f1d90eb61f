/*
 * Refreshes the detail and writes it into uiState through AuctionDetailUpdate. Any failure,
 * including a result that is not an AuctionDetail, sets isIncorrectBet through ENABLE_FLAG and is
 * logged.
 */
package app.auctiondetail

import kotlinx.coroutines.flow.update
import app.battle.update
import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.AuctionDetail

class SyncStateTask(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend fun run() {
        runCatching {
            withContext(Dispatchers.IO) { RefreshSessionTask(viewModel).run() } as AuctionDetail
        }.onSuccess { y ->
            viewModel.uiState.update(AuctionDetailUpdate(3, y, viewModel))
        }.onFailure { e ->
            viewModel.uiState.update(StateReducer.ENABLE_FLAG)
            timber.log.Timber.e(e)
        }
    }
}
