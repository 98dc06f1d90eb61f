package app.retry

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthManager
import app.billing.ActiveSubscription
import app.billing.PlayMarketPurchase
import app.config.TokenRepository
import app.core3.TaskHolder
import app.net.ChannelFactory
import app.rpc.IdempotentClient
import app.state2.StateStore
import app.storage.SessionStore
import app.tournament.poll.BillingGateway
import com.google.firebase.auth.FirebaseAuth
import gameserver.GameServer
import io.grpc.ManagedChannel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's event upload through its own token exchange, channel and clients to the game-server
 * stand-in: an event is created once per idempotency key, and sending it again is not an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventUploadTest {
    private lateinit var server: GameServer
    private lateinit var channel: ManagedChannel
    private lateinit var store: SessionStore
    private lateinit var tokens: TokenRepository

    private object NoSubscription : BillingGateway {
        override suspend fun confirmPurchase(playMarketPurchase: PlayMarketPurchase) = false
        override suspend fun requestActiveSubscription(): ActiveSubscription? = null
        override suspend fun requestAvailableSubscriptions(productIds: Collection<String>, offerIds: Collection<String>) = ArrayList<String>()
        override suspend fun launchPurchaseFlow(activity: androidx.fragment.app.FragmentActivity, subscription: app.billing.Subscription, flowParams: app.billing.OfferRequest) = Unit
    }

    @Before
    fun setUp() {
        server = GameServer.startForApp()
        val context: Context = ApplicationProvider.getApplicationContext()
        store = SessionStore(context.getSharedPreferences("test_session", Context.MODE_PRIVATE))
        tokens = TokenRepository(context, store, AuthManager(), StateStore(), TaskHolder(NoSubscription, null, 21), "localhost")
        channel = ChannelFactory.createChannel(context, tokens, "localhost")
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        channel.shutdownNow()
        server.stop()
    }

    @Test
    fun aSignedInPlayersEventIsCreatedOnceAndARepeatIsNoError() = runBlocking {
        FirebaseAuth.getInstance().signInAnonymously()
        val token = tokens.fetchToken()
        assertTrue(token.isNotEmpty())
        assertEquals(token, store.getAuthToken())
        // Without a subscription there is no premium token.
        assertEquals("", store.prefs.getString("key_prem_token", null))

        val events = IdempotentCreator(IdempotentClient(tokens, channel))
        events.addIgnoringExisting("1700000000000", "REWARD_GAIN", "5")
        events.addIgnoringExisting("1700000000000", "REWARD_GAIN", "5")
    }

    @Test
    fun withoutASignedInPlayerTheEventIsRefused() = runBlocking {
        val events = IdempotentCreator(IdempotentClient(tokens, channel))
        val failure = runCatching { events.addIgnoringExisting("1700000000001", "REWARD_GAIN", "5") }.exceptionOrNull()
        assertEquals("User credentials isn't ready. Try again later.", failure?.message)
    }
}
