package app.tournament5

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cancel.CancelBadDealDialogFragment
import app.deal.DealItemEvent
import app.deals.DealAdapter
import app.deals2.DealsClosedFragment
import app.deals2.LobbyDealsFragment
import app.model3.DealItem
import app.deals2.TournamentDealsOpenedFragment
import app.tournament5.TradingApp.click
import app.tpsl.TpSlDialogFragment
import com.lannovia.app.R
import gameserver.GameServer
import gameserver.Services
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import tr_trading.protocol.trading.OrderInfo

/** Waits on the app (TradingApp.await) for a value other than null or false. */
private fun <T : Any> until(condition: () -> T?): T = TradingApp.await { condition() }!!

/**
 * The deal lists of the started app (the lobby's deals tab) against the game-server stand-in: a
 * deal opened from the trading tab is listed, edited, closed from its panel and listed closed; a
 * deal the server settles leaves its panel; a losing deal closed just now offers its cancel.
 */
@RunWith(RobolectricTestRunner::class)
class DealListsTest {
    companion object {
        private lateinit var server: GameServer

        @BeforeClass @JvmStatic fun startServer() { server = GameServer.startForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /** Opens a deal from the trading tab and waits for the server to hold it. */
    private fun TradingApp.opened(up: Boolean): OrderInfo {
        val before = server.state.orders.size
        openDeal(up, "40")
        return until { server.state.orders.getOrNull(before) }
    }

    private fun order(id: String) = server.state.orders.first { it.id == id }

    /** The server changes a deal as its own rules do (a trigger reached), and the feed tells the player. */
    private fun settle(id: String, profit: String) = synchronized(server.state) {
        val i = server.state.orders.indexOfFirst { it.id == id }
        server.state.orders[i] = server.state.orders[i].copy(status = Services.COMPLETED, completed_at = server.state.now(), profit = profit)
        server.state.orders[i]
    }.also { o -> server.state.orderListeners.forEach { it(o) } }

    /** The row of [deal] in the opened (0) or closed (1) deals of the lobby's deals tab. */
    private fun TradingApp.row(list: Int, deal: OrderInfo): RecyclerView.ViewHolder {
        val rows = until { find(if (list == 0) TournamentDealsOpenedFragment::class.java else DealsClosedFragment::class.java) }
            .requireView().findViewById<RecyclerView>(if (list == 0) R.id.rvOpenedDeals else R.id.rvClosedDeals)!!
        val position = until { (rows.adapter as DealAdapter?)?.currentList?.indexOfFirst { (it as DealItem).dealId == deal.id }?.takeIf { it >= 0 } }
        rows.scrollToPosition(position)
        return until { rows.findViewHolderForAdapterPosition(position) }
    }

    @Test
    fun aDealIsListedOpenedThenClosedFromItsPanelAndListedClosed() {
        val app = TradingApp()
        val deal = app.opened(up = false)
        app.lobbyTab(2)
        val row = app.row(0, deal)
        assertEquals("EUR/USD", row.itemView.findViewById<TextView>(R.id.textPairCurrencyBig)!!.text.toString())

        click(row.itemView, R.id.btnClose)
        val screen = until { app.find(TournamentTradingFragment::class.java)?.takeIf { it.viewModel.chartState.value.tradingPanel is DealItemEvent } }
        click(screen.requireView(), R.id.relativeCloseDeal)
        until { order(deal.id).status == Services.COMPLETED }
        assertEquals("SELL", order(deal.id).deal_type)
        until { app.find(DealsClosedFragment::class.java)?.viewModel?.uiState?.value?.data?.any { (it as DealItem).dealId == deal.id } }
    }

    @Test
    fun aDealsLevelsAreEditedFromTheOpenedListWithinItsProfit() {
        val app = TradingApp()
        val deal = app.opened(up = true)
        app.lobbyTab(2)
        click(app.row(0, deal).itemView, R.id.btnEdit)
        val dialog = until { app.find(TournamentDealsOpenedFragment::class.java)!!.childFragmentManager.findFragmentByTag("TakeProfitStopLoss") as TpSlDialogFragment? }
            .requireDialog()
        // A take profit at or below the deal's profit is refused; the dialog stays.
        dialog.findViewById<EditText>(R.id.editTakeProfit)!!.setText("-5")
        click(dialog.window!!.decorView, R.id.btnSet)
        assertEquals("Unable to set take profit: the deal would close at once", ShadowToast.getTextOfLatestToast())
        // A stop loss too long to hold is refused as a stop loss.
        dialog.findViewById<EditText>(R.id.editTakeProfit)!!.setText("")
        dialog.findViewById<EditText>(R.id.editStopLoss)!!.setText("12345678901")
        click(dialog.window!!.decorView, R.id.btnSet)
        assertEquals(dialog.context.getString(R.string.unable_to_set_stop_loss_when_edit_deal), ShadowToast.getTextOfLatestToast())
        // The take profit steps down from the value typed.
        click(dialog.window!!.decorView, R.id.switchProfit)
        dialog.findViewById<EditText>(R.id.editTakeProfit)!!.setText("5")
        click(dialog.window!!.decorView, R.id.btnMinusTakeProfit)
        assertEquals("4", dialog.findViewById<EditText>(R.id.editTakeProfit)!!.text.toString())

        dialog.findViewById<EditText>(R.id.editTakeProfit)!!.setText("25")
        dialog.findViewById<EditText>(R.id.editStopLoss)!!.setText("10")
        click(dialog.window!!.decorView, R.id.btnSet)
        until { order(deal.id).tp_amount == 25L && order(deal.id).sl_amount == 10L }
    }

    @Test
    fun aShownDealsLevelsAreChangedFromItsPanel() {
        val app = TradingApp()
        val deal = app.opened(up = true)
        app.lobbyTab(2)
        click(app.row(0, deal).itemView, R.id.btnClose)
        val screen = until { app.find(TournamentTradingFragment::class.java)?.takeIf { it.viewModel.chartState.value.tradingPanel is DealItemEvent } }
        click(screen.requireView(), R.id.linStopAndProfitClose)
        val dialog = until { screen.childFragmentManager.findFragmentByTag("TakeProfitStopLoss") as TpSlDialogFragment? }.requireDialog()
        dialog.findViewById<EditText>(R.id.editStopLoss)!!.setText("12")
        click(dialog.window!!.decorView, R.id.btnSet)
        until { order(deal.id).sl_amount == 12L }
        until { screen.viewModel.tpSlState.value.stopLoss == 12 }
        // A take profit taken off and set again shows on the panel again.
        for (takeProfit in listOf("25", "", "25")) {
            click(screen.requireView(), R.id.linStopAndProfitClose)
            val levels = until { (screen.childFragmentManager.findFragmentByTag("TakeProfitStopLoss") as TpSlDialogFragment?)?.dialog?.takeIf { it.isShowing } }
            levels.findViewById<EditText>(R.id.editTakeProfit)!!.setText(takeProfit)
            click(levels.window!!.decorView, R.id.btnSet)
            until { order(deal.id).tp_amount == (takeProfit.toLongOrNull() ?: 0L) && !levels.isShowing }
        }
        val shown = screen.requireView().findViewById<TextView>(R.id.textTakeProfitClose)!!
        until { shown.isShown && shown.text.toString() == "$25" }
    }

    @Test
    fun aDealSettledByTheServerLeavesItsPanelForTheClosedDeals() {
        val app = TradingApp()
        val deal = app.opened(up = true)
        app.lobbyTab(2)
        click(app.row(0, deal).itemView, R.id.btnClose)
        until { app.find(TournamentTradingFragment::class.java)?.takeIf { it.viewModel.chartState.value.tradingPanel is DealItemEvent } }

        settle(deal.id, "-3.50")
        val closed = app.row(1, deal)
        assertEquals("-$3.50", closed.itemView.findViewById<TextView>(R.id.textProfit)!!.text.toString())
    }

    @Test
    fun aLosingDealClosedJustNowOffersItsCancelBehindARewardedAd() {
        val app = TradingApp()
        val deal = settle(app.opened(up = true).id, "-2.00")
        app.lobbyTab(2)
        until { app.find(LobbyDealsFragment::class.java) }.requireView()
            .findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        click(app.row(1, deal).itemView, R.id.btnRollback)
        val cancel = until { app.find(DealsClosedFragment::class.java)!!.childFragmentManager.findFragmentByTag("CancelBadDeal") as CancelBadDealDialogFragment? }
        // The countdown of the two minutes left to cancel runs in the dialog.
        until { cancel.dialog?.findViewById<TextView>(R.id.tvTimer)?.isShown }
        // Confirming asks for the rewarded ad; with none to show, the deal stays closed.
        click(cancel.requireDialog().window!!.decorView, R.id.btnConfirm)
        assertEquals(Services.COMPLETED, order(deal.id).status)
    }
}
