/*
 * Fetches a count through FetchDetailTask on the IO dispatcher and stores it in bidState through
 * IntValueUpdate. A failed fetch or a non-Int result is only logged.
 */
package app.auctiondetail

import app.battle.IntValueUpdate
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCountTask(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend fun run() {
        runCatching { withContext(Dispatchers.IO) { FetchDetailTask(viewModel).run() } as Int }
            .onSuccess { result ->
                viewModel.bidState.update(IntValueUpdate(result, 2))
            }.onFailure { timber.log.Timber.e(it) }
    }
}
