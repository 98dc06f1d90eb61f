package app.tournament5

import app.deals2.TournamentDealsOpenedFragment
import app.tournament5.TradingApp.click
import app.tpsl.WeekendDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lannovia.app.R
import gameserver.GameServer
import gameserver.GameState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The weekend notice of the started app: once a deal of a fiat pair is open, a tournament of the
 * game-server stand-in ended an hour ago, so the market's weekend after it is going on.
 */
@RunWith(RobolectricTestRunner::class)
class WeekendNoticeTest {
    companion object {
        private lateinit var server: GameServer

        @BeforeClass @JvmStatic fun startServer() { server = GameServer.startForApp() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun aFiatDealCannotBeClosedOnTheWeekendAndTheNoticeSaysSo() {
        val app = TradingApp()
        app.openDeal(true, "40")
        TradingApp.await { server.state.orders.isNotEmpty() }
        val now = server.state.now()
        synchronized(server.state) { server.state.tournaments.add(GameState.Tournament("last-week", "Last week", now - 7 * 24 * 3_600_000L, now - 3_600_000L)) }
        app.lobbyTab(2)
        val opened = TradingApp.await { app.find(TournamentDealsOpenedFragment::class.java) }!!
        val rows = opened.requireView().findViewById<RecyclerView>(R.id.rvOpenedDeals)!!
        click(TradingApp.await { rows.findViewHolderForAdapterPosition(0) }!!.itemView, R.id.btnClose)
        val notice = TradingApp.await { opened.childFragmentManager.findFragmentByTag("Weekend") as WeekendDialogFragment? }!!
        assertEquals(server.state.tournaments.last().finishedAt, (notice.requireArguments().getSerializable("end_weekend") as app.model3.NextWeekend).start)
        // The deal stays open.
        assertEquals(gameserver.Services.OPENED, server.state.orders[0].status)
    }
}
