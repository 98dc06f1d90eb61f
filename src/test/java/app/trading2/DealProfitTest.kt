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
}
