package app.events2

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AdFormat
import app.analytics.events.RevenuePrecision
import app.analytics.events.RewardGainEvent
import app.analytics.events.ScreenChangeEvent
import app.analytics.events.ScreenChangeTrigger
import app.analytics.events.SessionLengthEvent
import app.creators.IndexedCreator
import app.screens.NavigationRequest
import com.trading.battle.presentation.main.MainActivity
import gameserver.GameServer
import kotlin.Pair
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's event reporting: the screens report through EventReporter into the event hub
 * (MainActivity.newAnalytics), which uploads the events of the signed-in player's session through
 * the app's own client to the game-server stand-in, once per event.
 */
@RunWith(RobolectricTestRunner::class)
class EventHubTest {

    private fun idleUntil(done: () -> Boolean) {
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** The started app, once its first run has signed the guest in and the session is tracked. */
    private fun startedApp(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.newAnalytics.throttled }
        assertTrue(activity.newAnalytics.throttled)
        return activity
    }

    @Test
    fun everyFifthScreenOfTheSessionIsUploadedAsOneEvent() {
        val activity = startedApp()
        repeat(5) {
            activity.router.navigateTo(NavigationRequest("Settings", IndexedCreator(27)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val uploaded = { server.state.events.values.map { it.second to it.third } }
        idleUntil { "SCREEN_CHANGE" to "5" in uploaded() }
        assertTrue("SCREEN_CHANGE" to "5" in uploaded())

        // The event sent again under its key (as a retried upload does) is no error, and the server keeps it once.
        val key = server.state.events.entries.first { it.value.second == "SCREEN_CHANGE" }.key
        val count = server.state.events.size
        runBlocking { activity.newAnalytics.transport.addIgnoringExisting(key, "SCREEN_CHANGE", "5") }
        assertEquals(count, server.state.events.size)
    }

    @Test
    fun excludedRoutesAreNotCountedAndTheCountStartsAgainAfterAReport() {
        val trigger = ScreenChangeTrigger()
        assertNull(trigger.evaluate(ScreenChangeEvent("splash")))
        assertNull(trigger.evaluate(ScreenChangeEvent("auction/win/3")))
        repeat(4) { assertNull(trigger.evaluate(ScreenChangeEvent("lobby"))) }
        assertEquals(Pair("SCREEN_CHANGE", "5"), trigger.evaluate(ScreenChangeEvent("lobby")))
        assertNull(trigger.evaluate(ScreenChangeEvent("lobby")))
    }

    @Test
    fun withoutAStoredTokenEventsWaitAndEventsWithoutATriggerAreDropped() {
        val hub = startedApp().newAnalytics
        // The player's stored token is gone.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("com.trading.battle", Context.MODE_PRIVATE)
            .edit().remove("key_auth_token").commit()
        val reward = RewardGainEvent(5.0, "coins", "unit", AdFormat.values()[0], RevenuePrecision.values()[0])
        hub.enqueue(SessionLengthEvent(30))
        hub.enqueue(reward)
        Thread.sleep(2500)
        assertEquals(listOf(reward), hub.queue.events.toList())
        assertTrue(server.state.events.values.none { it.second == "REWARD_GAIN" })
    }

    companion object {
        private lateinit var server: GameServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = GameServer.startForApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
