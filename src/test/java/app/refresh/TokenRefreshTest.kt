/*
 * Starts the real app against GameServer, then swaps the stored token for one the server never
 * issued and calls fetchPlayerState through the app's GameClient. The test first waits until the
 * stored token is one of the server's gameTokens, so the refreshed token can be compared with it
 * afterwards.
 */
package app.refresh

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.rpc.GameClient
import app.storage.SessionStore
import com.google.firebase.auth.FirebaseAuth
import com.trading.battle.TradingBattleApp
import com.trading.battle.presentation.main.MainActivity
import gameserver.GameServer
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's channel on a token the server refuses: the token is exchanged again for the signed-in player and the
 * call goes out once more; with no one signed in the refresh fails and the call ends UNAUTHENTICATED.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    /**
     * One server is shared by the whole class, started before the first test and stopped after the
     * last.
     */
    companion object {
        private lateinit var server: GameServer

        @BeforeClass @JvmStatic
        fun startServer() { server = GameServer.startForApp() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun aRefusedTokenIsExchangedAgainAndTheCallRepeated() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val component = ApplicationProvider.getApplicationContext<TradingBattleApp>().generatedComponent() as AppComponent
        val store = component.preferencesStoreProvider.get() as SessionStore
        // Reads gameTokens while holding the server state's lock, because the server can change
        // that state from another thread.
        val signedUp = { synchronized(server.state) { store.getAuthToken() in server.state.gameTokens.values } }
        // At most 80 rounds of draining the main looper and sleeping 250 ms, about 20 seconds; if
        // the player never signs up, the loop just ends and the later assertions fail.
        for (i in 0 until 80) {
            if (signedUp()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(250)
        }
        val token = store.getAuthToken()
        val game = component.httpClientProvider.get() as GameClient

        store.setAuthToken("expired-token")
        assertTrue(runBlocking { game.fetchPlayerState() }.pairsList.isNotEmpty())
        // The refresh stores the very token issued before, because the same signed-in player is
        // exchanged again.
        assertEquals(token, store.getAuthToken())

        // Signing out leaves no player for the refresh to exchange a token for.
        FirebaseAuth.getInstance().signOut()
        store.setAuthToken("expired-token")
        val refused = runCatching { runBlocking { game.fetchPlayerState() } }.exceptionOrNull()
        assertEquals(Status.Code.UNAUTHENTICATED, (refused as StatusException).status.code)
    }
}
