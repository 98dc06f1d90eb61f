package retry2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.maintenance.DealsFeedLoader
import app.model3.CurrencyPair
import app.model3.DealStatus
import app.model3.DealType
import app.model3.GlobalTournament
import com.trading.battle.TradingBattleApp
import com.trading.battle.presentation.main.MainActivity
import gameserver.GameServer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The trading session the app starts streams the market feed of the server stand-in: its candle events reload
 * the chart pair's candles, whose last price (the session's quote) moves; its order events reload the deals.
 */
@RunWith(RobolectricTestRunner::class)
class FeedStreamTest {
    companion object {
        private lateinit var server: GameServer

        @BeforeClass @JvmStatic
        fun startServer() { server = GameServer.startForApp() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun theSessionsFeedBringsMovingQuotes() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val session = ApplicationProvider.getApplicationContext<TradingBattleApp>().tradingService
        val candleEvents = CopyOnWriteArrayList<Any>()
        val quotes = HashSet<Double>()
        val watch = CoroutineScope(Dispatchers.IO)
        watch.launch { session.subscriber.observeTradeMemory().collect { candleEvents += it } }
        for (i in 0 until 80) {
            if (candleEvents.size >= 2 && quotes.size >= 2) break
            shadowOf(Looper.getMainLooper()).idle()
            session.candlesFlow.value.lastOrNull()?.let { quotes += it.close }
            Thread.sleep(250)
        }
        watch.cancel()
        assertTrue("candle events ${candleEvents.size}", candleEvents.size >= 2)
        assertTrue("quotes $quotes", quotes.size >= 2)
    }

    @Test
    fun aDealOpenedThroughTheAppReachesTheSessionsOpenDeals() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val app = ApplicationProvider.getApplicationContext<TradingBattleApp>()
        val session = app.tradingService
        for (i in 0 until 80) {
            if (session.subscriber.isConnected()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(250)
        }
        val trading = AppComponent.createFeedRepository(app.generatedComponent() as AppComponent)
        val deal = runBlocking {
            DealsFeedLoader(trading, 1).openDeal(GlobalTournament(), CurrencyPair("EUR/USD", 1, false), DealType.BUY, 100, 2, 0, 0)
        }
        for (i in 0 until 40) {
            if (session.openDeals.value.any { it.dealId == deal.id }) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(250)
        }
        val opened = session.openDeals.value.single { it.dealId == deal.id }
        assertEquals(DealStatus.OPENED, opened.status)
        assertTrue(opened.openRate > 1.0)
    }
}
