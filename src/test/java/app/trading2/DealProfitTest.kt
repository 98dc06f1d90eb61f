package app.trading2

import app.model3.CurrencyPair
import app.model3.DealItem
import app.model3.DealStatus
import app.model3.DealType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

/** A deal's profit (ViewDragCallback.calculateProfit): its amount times its multiplier on the price's move, by its side. */
class DealProfitTest {
    private fun deal(type: DealType) = DealItem(
        "deal-1", 100, 1.25, Date(0), Date(0), type, "GLOBAL", 5, "me", CurrencyPair("EUR/USD", 1, false),
        0, 0, DealStatus.OPENED, 0, null, null, false,
    )

    @Test
    fun aBuyGainsAndASellLosesWhenThePriceRises() {
        // 100 x 5 on a 4% rise
        assertEquals(20.0, ViewDragCallback.calculateProfit(deal(DealType.BUY), 1.30), 1e-9)
        assertEquals(-20.0, ViewDragCallback.calculateProfit(deal(DealType.SELL), 1.30), 1e-9)
        assertEquals(0.0, ViewDragCallback.calculateProfit(deal(DealType.BUY), 1.25), 1e-9)
    }

    /** DealItem.copy has no parameter for the status and the close rate: a copy keeps them whatever its mask. */
    @Test
    fun aCopyKeepsTheStatusAndTheCloseRate() {
        val completed = DealItem(
            "deal-1", 100, 1.25, Date(0), Date(0), DealType.BUY, "GLOBAL", 5, "me", CurrencyPair("EUR/USD", 1, false),
            0, 0, DealStatus.COMPLETED, 0, 1.3, null, false,
        )
        // Every bit set but the status's (4096) and the close rate's (16384).
        val copy = DealItem.copy(completed, 0, 0.0, 0, null, 0, 0, 0, null, false, 0x1FFFF - 4096 - 16384)
        assertEquals(DealStatus.COMPLETED, copy.status)
        assertEquals(1.3, copy.completeRate!!, 1e-9)
    }
}
