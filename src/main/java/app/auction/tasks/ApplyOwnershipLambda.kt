package app.auction.tasks

import ui.MarketItem
import ui.LotItem
import ui.UserItem

internal class ApplyOwnershipLambda(
    private val oldItems: List<MarketItem>,
    private val timestamp: Long,
    private val owned: List<UserItem>
) : (MarketState) -> MarketState {
    override fun invoke(state: MarketState): MarketState {
        // The result keeps the order of oldItems. have is true when any owned item has the same
        // id, so each market item scans the whole owned list.
        val itemsModel = oldItems.map { oldItem ->
            MarketItemModel(
                oldItem,
                owned.find { it.id == oldItem.id } != null
            )
        }
        // The market has loaded: its flag is cleared, the lot (loadShop's) is kept, and
        // marketTimeRefresh is taken from the caller.
        return state.copy(
            loadingMarket = false,
            items = itemsModel,
            marketTimeRefresh = timestamp
        )
    }
}

/**
 * The copy of the data class MarketState, for the reducers that call it with named arguments.
 */
fun MarketState.copy(
    loadingMarket: Boolean = this.loadingMarket,
    loadingAuction: Boolean = this.loadingAuction,
    items: List<*>? = this.items,
    lotItem: LotItem? = this.lotItem,
    marketTimeRefresh: Long = this.marketTimeRefresh,
): MarketState = MarketState(loadingMarket, loadingAuction, items, lotItem, marketTimeRefresh)
