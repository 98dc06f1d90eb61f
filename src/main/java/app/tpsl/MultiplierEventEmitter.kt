package app.tpsl

import app.model3.IndexedValue

internal class MultiplierEventEmitter(
    private val dialog: MultiplierDialogFragment,
    private val multiplier: Int,
) {
    /**
     * Sends the chosen multiplier on the dialog's bus; must be called from a coroutine.
     */
    suspend fun emit() {
        dialog.emitTradeEventBus.dispatchEvent(
            IndexedValue(multiplier)
        )
    }
}
