package app.tpsl

import app.model3.IndexedRange

internal class TpSlEventEmitter(
    private val owner: TakeProfitStopLossDialogFragment,
    private val takeProfit: Int,
    private val stopLoss: Int,
) {
    /**
     * Sends both levels together as one IndexedRange with its third slot null. Must be called from
     * a coroutine.
     */
    suspend fun emit() {
        owner.emitTradeEventBus.dispatchEvent(
            IndexedRange(takeProfit, stopLoss, null)
        )
    }
}
