package app.auctiondetail

import logging.Logger3
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel

class LoadAuctionListCoroutine(private val viewModel: AuctionDetailViewModel) {

    suspend operator fun invoke() {
        runCatching { viewModel.cache.loadList(viewModel.item.id) }
            .onSuccess { list -> viewModel.uiState.update { copy(list = list) } }
            .onFailure {
                // On failure the existing list is kept; only the loading flag is cleared, then the
                // error is logged.
                viewModel.uiState.update { copy(isLoading = false) }
                Logger3.d(it)
            }
    }
}
