/*
 * Turns one deal into a function that can be passed wherever an (Any) -> Any state update is
 * expected. invoke casts the state to the type its mode expects and either copies a single field
 * set directly or hands list states to applyToDeals or applyToState. Those helpers match entries
 * by dealId to remove, replace or append.
 */
package app.deals2

import app.model3.DealItem
import app.ui.TradingState as DealDetailsState
import app.ui.OpenDealState as TradingState
import app.deal.DealItemEvent as DealSummary
import app.tournament5.TradingState as TradeScreenState
import app.tournament5.copy

/**
 * State update built around a single deal; [mode] selects which state type is updated and how.
 */
class DealsStateUpdater(
    private val deal: DealItem,
    private val mode: Int
) : (Any) -> Any {

    /**
     * A state whose type does not match the mode fails its cast with a ClassCastException.
     */
    override fun invoke(state: Any): Any =
        when (mode) {
            0 -> (state as OpenedDealsState).applyToDeals()

            1 -> (state as OpenedDealsState).applyToDeals()

            2 -> (state as DealsUiState).applyToState()

            3 -> (state as DealsUiState).applyToState()

            4 -> (state as DealsUiState).applyToState()

            5 -> (state as TradingState).copy(
                multiplier = deal.multiplier
            )

            6 -> (state as TradeScreenState).copy(
                tradingPanel = DealSummary(deal),
                dealItemForClosing = deal,
                currencyPair = deal.currencyPair
            )

            else -> (state as DealDetailsState).copy(
                dealItem = deal
            )
        }

    fun OpenedDealsState.applyToDeals(): OpenedDealsState =
        when (mode) {

            0 -> {
                // Example: data [id 1, id 2] with a deal of id 2 gives [id 1]; an id not in the
                // list leaves the same entries.
                val filtered = (data as List<DealItem>).filter { it.dealId != deal.dealId }
                copy(data = filtered)
            }

            else -> {
                // Every entry with the deal's id becomes the deal itself; other entries keep their
                // instances.
                val updated = (data as List<DealItem>).map {
                    if (it.dealId == deal.dealId) deal else it
                }
                copy(data = updated)
            }
        }

    fun DealsUiState.applyToState(): DealsUiState =
        when (mode) {

            2 -> {
                val filtered = (data as List<DealItem>).filter { it.dealId != deal.dealId }
                copy(data = filtered)
            }

            3 -> {
                val updated = (data as List<DealItem>).map { dealItem ->
                    if (dealItem.dealId == deal.dealId) {
                        // The list keeps its own multiplier and profit for this deal, so only the
                        // other fields come from the incoming deal.
                        deal.copy(
                            multiplier = dealItem.multiplier,
                            profit = dealItem.profit
                        )
                    } else dealItem
                }
                copy(data = updated)
            }

            else -> {
                // Appends without looking for an entry with the same dealId.
                copy(data = data + deal)
            }
        }
}

/**
 * The Kotlin callers' copy of the Java opened-deals state: only the deals change (mask 27 keeps
 * dataLoading, noMore, domain and info).
 */
private fun OpenedDealsState.copy(data: List<*>): OpenedDealsState = OpenedDealsState.copy(this, false, false, data, null, 27)

/**
 * The Kotlin callers' copy of a deal with another multiplier and profit (mask 0x17F7F keeps every
 * other field).
 */
private fun DealItem.copy(multiplier: Int, profit: Double?): DealItem =
    DealItem.copy(this, 0, 0.0, multiplier, null, 0, 0, 0, profit, false, 0x17F7F)
