package app.tpsl

import app.model3.IndexedRange

suspend fun TpSlDialogFragment.emitTradeEvent() {
    val i = item.tpAmount.toInt()
    val x = item.slAmount.toInt()

    val event = IndexedRange(i, x, item)

    emitTradeEventBus.dispatchEvent(event)
}
