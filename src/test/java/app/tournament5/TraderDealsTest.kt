package app.tournament5

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.country.TraderFragment
import app.model3.GlobalTournament
import app.navigation.DealDestinationFactory
import app.tpsl.MultiplierDialogFragment
import app.tpsl.TakeProfitStopLossDialogFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.tabs.TabLayout
import com.lannovia.app.R
import deals.TradeDealModel
import deals.TraderDealsFragment
import gameserver.GameServer
import gameserver.GameState
import gameserver.Services
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr_trading.protocol.trading.OrderInfo

/**
 * A trader's screen (opened from the top traders for a premium player) names the trader and lists their opened deals in its deals
 * tab; a row's take profit is set from the TP/SL dialog, its multiplier from the multiplier dialog.
 */
@RunWith(RobolectricTestRunner::class)
class TraderDealsTest {
    companion object {
        private lateinit var server: GameServer

        @BeforeClass @JvmStatic fun startServer() { server = GameServer.startForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun aTradersInfoTabShowsTheirStatistics() {
        val now = System.currentTimeMillis()
        synchronized(server.state) {
            server.state.profiles["trader-info"] = GameState.Profile("trader-info", "", "Info Trader", "", "UA", "", now, "")
            server.state.orders.add(OrderInfo(id = "trader-info-order", pair = "EUR/USD", deal_type = "BUY", status = Services.OPENED,
                amount = 100, multiplier = 2, open_rate = "1.1", opened_at = now, owner_id = "trader-info", domain = "GLOBAL"))
        }
        val app = TradingApp()
        app.activity.router.navigateTo(FragmentScreen("Trader", true, DealDestinationFactory("trader-info", GlobalTournament())))
        val trader = TradingApp.await { app.find(TraderFragment::class.java) }
        // the info tab, the first one: the trader's one deal in their statistics
        TradingApp.await { trader.requireView().findViewById<TextView>(R.id.tvTotalTransactionAmount)?.text?.toString() == "1" }
    }

    @Test
    fun aTradersDealsTabListsTheirOpenedDeals() {
        val now = System.currentTimeMillis()
        synchronized(server.state) {
            server.state.profiles["trader-deals"] = GameState.Profile("trader-deals", "", "Deals Trader", "", "UA", "", now, "")
            server.state.orders.add(OrderInfo(id = "trader-deals-order", pair = "EUR/USD", deal_type = "BUY", status = Services.OPENED,
                amount = 100, multiplier = 2, open_rate = "1.1", profit = "12.5", opened_at = now, owner_id = "trader-deals", domain = "GLOBAL"))
        }
        val app = TradingApp()
        // The route TopTradersEmitLambda takes for a premium player (premium is never given here).
        app.activity.router.navigateTo(FragmentScreen("Trader", true, DealDestinationFactory("trader-deals", GlobalTournament())))
        val trader = TradingApp.await { app.find(TraderFragment::class.java) }
        TradingApp.await { trader.requireView().findViewById<TextView>(R.id.tvName)!!.text.toString() == "Deals Trader" }
        trader.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        val deals = TradingApp.await { app.find(TraderDealsFragment::class.java) }
        val list = deals.requireView().findViewById<RecyclerView>(R.id.rvDeals)!!
        val row = TradingApp.await { list.findViewHolderForAdapterPosition(0) }!!.itemView
        val text = row.findViewById<TextView>(R.id.tvDescription)!!.text.toString()
        assertTrue(text, text.contains("\$100×2"))
        // The row's profit with its amount (the feed's ticks may have moved it since).
        val profit = row.findViewById<TextView>(R.id.tvProfit)!!.text.toString()
        assertTrue(profit, profit.matches(Regex("[+-]?\\$\\d+\\.\\d\\d")))

        // The row's levels: the TP/SL dialog's take profit is applied to the listed deal (TraderDealsUpdater).
        TradingApp.click(row, R.id.linStopAndProfit)
        val levels = TradingApp.await { deals.childFragmentManager.findFragmentByTag("OpenDealTPSLF") as TakeProfitStopLossDialogFragment? }!!.requireDialog()
        TradingApp.click(levels.window!!.decorView, R.id.switchProfit)
        levels.findViewById<EditText>(R.id.editTakeProfit)!!.setText("30")
        TradingApp.click(levels.window!!.decorView, R.id.btnSet)
        val listed = TradingApp.await { (deals.viewModel.uiState.value.deals.single() as TradeDealModel).takeIf { it.setupTPSL } }!!
        assertEquals(30L, listed.dealItem.tpAmount)

        // The row's multiplier: the dialog offers the trading params' multipliers (1, 2, 5 and a premium 10), and the
        // one picked is applied to the listed deal.
        TradingApp.await { deals.viewModel.uiState.value.multipliers.takeIf { it.isNotEmpty() } }
        TradingApp.click(TradingApp.await { list.findViewHolderForAdapterPosition(0) }!!.itemView, R.id.editMultiplier)
        val choices = TradingApp.await { deals.childFragmentManager.findFragmentByTag("Multiplier") as MultiplierDialogFragment? }!!
            .requireDialog().findViewById<RecyclerView>(R.id.recyclerView)!!
        val five = TradingApp.await { choices.findViewHolderForAdapterPosition(2) }!!.itemView
        assertEquals(4, choices.adapter!!.itemCount)
        assertEquals("5", five.findViewById<TextView>(R.id.textTitle)!!.text.toString())
        five.performClick()
        TradingApp.await { (deals.viewModel.uiState.value.deals.single() as TradeDealModel).takeIf { it.dealItem.multiplier == 5 } }
    }
}
