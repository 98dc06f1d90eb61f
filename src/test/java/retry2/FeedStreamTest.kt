/*
 * The test starts MainActivity so the app's trading session runs against the test server. It
 * collects the subscriber's candle events on an IO coroutine while the test thread idles the main
 * looper and samples the session's candle flow. The loop runs at most 80 rounds of 250 ms, about
 * 20 s. It stops early once two events and two different closing prices have been seen.
 */
package retry2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.trading.battle.TradingBattleApp
import com.trading.battle.presentation.main.MainActivity
import gameserver.GameServer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
 * the chart pair's candles, whose last price (the session's quote) moves (its order events: DealListsTest).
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
        // The collector appends from an IO thread while the test thread reads the size, hence a
        // copy-on-write list.
        val candleEvents = CopyOnWriteArrayList<Any>()
        // A set keeps only distinct closes, so a size of two means the last price changed.
        val quotes = HashSet<Double>()
        val watch = CoroutineScope(Dispatchers.IO)
        watch.launch { session.subscriber.observeTradeMemory().collect { candleEvents += it } }
        for (i in 0 until 80) {
            if (candleEvents.size >= 2 && quotes.size >= 2) break
            shadowOf(Looper.getMainLooper()).idle()
            session.candlesFlow.value.lastOrNull()?.let { quotes += it.close }
            Thread.sleep(250)
        }
        // Stops the collector before the assertions, so nothing keeps collecting after the test
        // ends.
        watch.cancel()
        assertTrue("candle events ${candleEvents.size}", candleEvents.size >= 2)
        assertTrue("quotes $quotes", quotes.size >= 2)
    }
}
