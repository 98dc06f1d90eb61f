package app.tpsl

import androidx.lifecycle.lifecycleScope
import app.model3.IndexedValue
import kotlinx.coroutines.launch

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

    /** Sends the multiplier from the dialog's lifecycle scope (a picked row, before the dialog closes). */
    fun launch() = dialog.lifecycleScope.launch { emit() }
}
