package service

import app.auth.AuthManager
import app.billing.ActiveSubscription
import app.billing.PlayMarketPurchase
import app.core3.TaskHolder
import app.net.ChannelFactory
import app.tournament.poll.BillingGateway
import com.google.firebase.auth.FirebaseAuth
import gameserver.GameServer
import io.grpc.ManagedChannel
import io.grpc.Status
import io.grpc.StatusException
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** TokenRepository's two sources: the token exchange on the server stand-in and the active subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthServiceTest {
    private lateinit var server: GameServer
    private lateinit var channel: ManagedChannel

    @Before
    fun setUp() {
        server = GameServer.startForApp()
        channel = ChannelFactory.createChannel(null, null, "backend.example")
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        channel.shutdownNow()
        server.stop()
        System.clearProperty("game.server.grpc")
        System.clearProperty("game.server.http")
    }

    @Test
    fun exchangeGivesOneGameTokenPerIdToken() = runBlocking {
        val first = AuthService(channel).exchangeToken("id-token-1").token
        assertTrue(first.isNotEmpty())
        assertEquals(first, AuthService(channel).exchangeToken("id-token-1").token)
        assertTrue(first != AuthService(channel).exchangeToken("id-token-2").token)
    }

    @Test
    fun guestSignInGivesTheIdTokenTheExchangeTakes() = runBlocking {
        val auth = AuthManager()
        assertNull(auth.fetchIdToken())
        val (idToken, isNew) = auth.registerFirebaseGuest()
        assertTrue(isNew)
        assertEquals(idToken, auth.fetchIdToken())
        assertFalse(auth.registerFirebaseGuest().second)
        assertTrue(AuthService(channel).exchangeToken(auth.fetchIdToken()).token.isNotEmpty())
    }

    @Test
    fun exchangeWithoutIdTokenIsRefused() = runBlocking {
        try {
            AuthService(channel).exchangeToken("")
            throw AssertionError("exchanged an empty ID token")
        } catch (e: StatusException) {
            assertEquals(Status.Code.INVALID_ARGUMENT, e.status.code)
        }
    }

    private class Billing(val active: ActiveSubscription?) : BillingGateway {
        override suspend fun confirmPurchase(playMarketPurchase: PlayMarketPurchase) = false
        override suspend fun requestActiveSubscription() = active
        override suspend fun requestAvailableSubscriptions(productIds: Collection<String>, offerIds: Collection<String>) = ArrayList<String>()
        override suspend fun launchPurchaseFlow(activity: androidx.fragment.app.FragmentActivity, subscription: app.billing.Subscription, flowParams: app.billing.OfferRequest) = Unit
    }

    @Test
    fun activeSubscriptionBecomesTheLoginCredentials() = runBlocking {
        val remote = Executor { it.run() }
        assertNull(TaskHolder(Billing(null), remote).loadSettings())
        val active = ActiveSubscription(2_000L, "premium.month", "4,99", 1_000L, "purchase-token")
        val settings = TaskHolder(Billing(active), remote).loadSettings()!!
        assertEquals("premium.month", settings.subscriptionId)
        assertEquals("purchase-token", settings.purchaseToken)
        assertEquals(2_000L, settings.nextBillingAt.time)
        assertEquals(1_000L, settings.purchaseTime.time)
    }

    @Test
    fun withoutAStoreTheUserStaysUnpaid() = runBlocking {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        val billing = app.tournament.poll.PlayBillingRepository(context, kotlinx.coroutines.GlobalScope)
        assertNull(TaskHolder(billing, Executor { it.run() }).loadSettings())
    }
}
