package app.tpsl

import androidx.lifecycle.lifecycleScope
import app.model3.IndexedRange
import kotlinx.coroutines.launch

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

    /** Sends the levels from the dialog's lifecycle scope (the Set button, before the dialog closes). */
    fun launch() = owner.lifecycleScope.launch { emit() }
}
