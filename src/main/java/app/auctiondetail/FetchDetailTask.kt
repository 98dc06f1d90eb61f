/*
 * Returns whatever watchRepository.fetch returns; UpdateCountTask casts it to Int.
 */
package app.auctiondetail

import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel

class FetchDetailTask(
    private val viewModel: AuctionDetailViewModel,
) {
    suspend fun run() = viewModel.watchRepository.fetch()
}
