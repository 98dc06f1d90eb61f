package app.auctiondetail

import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel
import ui.AuctionDetail
import ui.AuctionLotFeedsItem
import ui.LotItem

/**
 * The auction detail screen's updates from its loads (they stood in state.StateUpdate's branches 2
 * and 3; beside the screen, so it does not wait on the other screens that bag serves). Branch 2 takes
 * a feeds item: the lot's current price changes (a null detail stays null) and the next bid step
 * follows it. Any other branch takes the loaded detail: it is shown, the step follows its price,
 * loading ends and an earlier error flag is cleared.
 */
class AuctionDetailUpdate(
    private val branch: Int,
    private val target: Any?,
    private val viewModel: AuctionDetailViewModel,
) : (AuctionDetailState) -> AuctionDetailState {
    override fun invoke(state: AuctionDetailState): AuctionDetailState = when (branch) {
        2 -> {
            val price = (target as AuctionLotFeedsItem).currentPrice
            val detail = state.detail?.let { AuctionDetail(it.item.withPrice(price), it.stats) }
            state.copy(detail = detail, nextStep = viewModel.calculateBidStep(price))
        }

        else -> {
            val detail = target as AuctionDetail
            state.copy(detail = detail, nextStep = viewModel.calculateBidStep(detail.item.currentPrice), isIncorrectBet = false, loadingInfo = false)
        }
    }
}

private fun LotItem.withPrice(price: Double) =
    LotItem(id, itemId, title, category, rarity, amount, icon, initialPrice, price, activeFrom, activeTo)
