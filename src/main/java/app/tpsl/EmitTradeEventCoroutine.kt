package app.tpsl

import androidx.lifecycle.lifecycleScope
import app.model3.IndexedRange
import kotlinx.coroutines.launch

suspend fun TpSlDialogFragment.emitTradeEvent() {
    val i = item.tpAmount.toInt()
    val x = item.slAmount.toInt()

    val event = IndexedRange(i, x, item)

    dataSource.dispatchEvent(event)
}

/** Sends the deal's levels from the dialog's lifecycle scope (the Set button, before the dialog closes). */
fun TpSlDialogFragment.launchTradeEvent() = lifecycleScope.launch { emitTradeEvent() }
