/*
 * Loads the last bets for the view model's item through the repository and writes them into
 * uiState. loadingLastBets is cleared whether the call succeeds or fails, and a failure is only
 * logged.
 */
package app.auctiondetail

import timber.log.Timber
import retry2.AuctionRepository
import retry2.retryListItems
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel

class LoadAuctionListCoroutine(private val viewModel: AuctionDetailViewModel) {

    suspend operator fun invoke() {
        runCatching { (viewModel.repository.target as AuctionRepository).retryListItems(viewModel.item.id) }
            .onSuccess { list -> viewModel.uiState.update { it.copy(usersBetItem = list, loadingLastBets = false) } }
            .onFailure {
                viewModel.uiState.update { it.copy(loadingLastBets = false) }
                Timber.d(it)
            }
    }
}
