package app.rpc

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.model3.Start
import app.refresh.Authenticator
import app.state2.StateStore
import com.lannovia.app.R
import com.trading.battle.TradingBattleApp
import com.trading.battle.presentation.main.MainActivity
import gameserver.GameServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's ticket count is the player's tickets on the server (ReferralService/Items through ItemListClient). */
@RunWith(RobolectricTestRunner::class)
class TicketCountTest {
    companion object {
        private lateinit var server: GameServer

        @BeforeClass @JvmStatic
        fun startServer() { server = GameServer.startForApp() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun aSeventhDailyRewardShowsOneTicketOnHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = ApplicationProvider.getApplicationContext<TradingBattleApp>().generatedComponent() as AppComponent
        val owner = { runBlocking { (component.authenticatorProvider.get() as Authenticator).loadStoredToken() } }
        val tickets = { activity.findViewById<TextView?>(R.id.tvTickets) }
        for (i in 0 until 80) {
            if (owner().isNotEmpty() && tickets() != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(250)
        }
        synchronized(server.state) { server.state.dailyRewardsTaken[owner()] = 7 }
        // the command a ticket reward sends (TicketPurchaser): home reloads its tickets
        runBlocking { (component.adSettingsProvider.get() as StateStore).dispatcher.emit(Start.instance) }
        for (i in 0 until 40) {
            if (tickets()?.text.toString() == "1") break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(250)
        }
        assertEquals("1", tickets()?.text.toString())
    }
}
