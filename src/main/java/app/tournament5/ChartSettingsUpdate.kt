package app.tournament5

import app.deal.DealItemEvent
import app.model3.CurrencyItemBase
import app.model3.DealItem
import app.model3.IndexedRange
import app.ui.TradingState as UiTradingState

// Copies the selected range into the deal item of either screen state; variant picks the state type.
internal class ChartSettingsUpdate(
    private val selection: CurrencyItemBase,
    private val item: DealItem,
    private val variant: Int,
) : (Any?) -> Any? {

    private fun updateUi(renderState: UiTradingState): UiTradingState {
        // Throws ClassCastException if the selection is not an IndexedRange.
        val range = selection as IndexedRange
        return renderState.copy(
            dealItem = item.copy(endIndex = range.endIndex, startIndex = range.startIndex),
        )
    }

    /**
     * Variant 1 swaps the trading panel for a deal event, and any other value updates the UI
     * state's deal item.
     */
    override fun invoke(state: Any?): Any? =
        when (variant) {
            0 -> updateUi(state as UiTradingState)
            1 -> {
                val tradingState = state as TradingState
                val range = selection as IndexedRange
                val updated = item.copy(endIndex = range.endIndex, startIndex = range.startIndex)
                tradingState.copy(tradingPanel = DealItemEvent(updated))
            }
            else -> updateUi(state as UiTradingState)
        }
}

// The names this file reads: the range holds the take-profit (start) and the stop-loss (end) amounts.
private val IndexedRange.startIndex get() = start
private val IndexedRange.endIndex get() = end
private fun DealItem.copy(endIndex: Int, startIndex: Int) = DealItem(
    dealId, amount, openRate, completedAt, openedAt, dealType, domain, multiplier, ownerId, currencyPair,
    endIndex.toLong(), startIndex.toLong(), status, updatedTime, completeRate, profit, isCancelable
)
