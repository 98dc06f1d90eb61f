/*
 * Checks which credential headers AuthHeaderInterceptor attaches to a gRPC call for the tokens
 * held in a SessionStore. setUp builds the interceptor over a TokenRepository that reads that
 * store, each test writes tokens into the store, and headers() runs applyRequestMetadata and
 * returns the Metadata it handed back. The premium token replaces the user token rather than going
 * out beside it, and the client-version header is present in each header case checked. The
 * subscription test drives TaskHolder.loadSettings with a fake BillingGateway to show how an
 * active subscription's fields become the settings it returns.
 */
package app.refresh

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthManager
import app.billing.ActiveSubscription
import app.billing.PlayMarketPurchase
import app.config.TokenRepository
import app.core3.TaskHolder
import app.tournament.poll.BillingGateway
import app.state2.StateStore
import app.storage.SessionStore
import io.grpc.Attributes
import io.grpc.CallCredentials
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.SecurityLevel
import io.grpc.Status
import java.io.InputStream
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The credentials every call of the game's clients carries, chosen from the stored tokens; the premium login's
 * credentials come from the store's active subscription (the store answers unpaid here: a test sets it paid).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthHeaderInterceptorTest {
    /**
     * The store the tests write tokens into; the interceptor sees them only through the
     * TokenRepository built on it in setUp.
     */
    private lateinit var store: SessionStore
    private lateinit var credentials: AuthHeaderInterceptor

    @Before
    fun setUp() {
        val context: Context = ApplicationProvider.getApplicationContext()
        store = SessionStore(context.getSharedPreferences("test_session", Context.MODE_PRIVATE))
        // Only the store varies between these tests; the repository's other constructor arguments
        // stay fixed.
        val tokens = TokenRepository(context, store, AuthManager(), StateStore(), TaskHolder(null, 0), "localhost")
        credentials = AuthHeaderInterceptor(tokens)
    }

    /**
     * Runnable::run as the executor runs any posted work on the calling thread. If apply has not
     * been called by the time applyRequestMetadata returns, sent!! throws and the test fails.
     */
    private fun headers(): Metadata {
        var sent: Metadata? = null
        credentials.applyRequestMetadata(Info, Runnable::run, object : CallCredentials.MetadataApplier() {
            override fun apply(headers: Metadata) { sent = headers }
            // A credentials failure becomes a test failure that carries the gRPC status.
            override fun fail(status: Status) { throw AssertionError(status.toString()) }
        })
        return sent!!
    }

    /**
     * Reads a header as an ASCII string, giving null when the call did not carry it.
     */
    private fun Metadata.text(name: String): String? = get(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER))

    @Test
    fun thePremiumTokenWinsOverTheUserToken() {
        store.setAuthToken("user-token")
        store.setPremToken("premium-token")
        val sent = headers()
        assertEquals("premium-token", sent.text("x-extended-credentials"))
        // With both tokens stored, only the premium header is sent; the user header is absent, not
        // empty.
        assertNull(sent.text("x-user-credentials"))
        assertEquals("696", sent.text("x-android-client-version"))
    }

    @Test
    fun theUserTokenGoesOutWithoutAPremiumOne() {
        store.setAuthToken("user-token")
        val sent = headers()
        assertEquals("user-token", sent.text("x-user-credentials"))
        assertNull(sent.text("x-extended-credentials"))
    }

    @Test
    fun withNoTokenOnlyTheClientVersionGoesOut() {
        val sent = headers()
        assertNull(sent.text("x-user-credentials"))
        assertNull(sent.text("x-extended-credentials"))
        assertEquals("696", sent.text("x-android-client-version"))
    }

    /**
     * Fake gateway whose only meaningful answer is the subscription it was built with; confirming
     * a purchase returns false, the offer list is empty and the purchase flow does nothing.
     */
    private class Billing(val active: ActiveSubscription?) : BillingGateway {
        override suspend fun confirmPurchase(playMarketPurchase: PlayMarketPurchase) = false
        override suspend fun requestActiveSubscription() = active
        override suspend fun requestAvailableSubscriptions(productIds: Collection<String>, offerIds: Collection<String>) = ArrayList<String>()
        override suspend fun launchPurchaseFlow(activity: androidx.fragment.app.FragmentActivity, subscription: app.billing.Subscription, flowParams: app.billing.OfferRequest) = Unit
    }

    @Test
    fun anActiveSubscriptionBecomesThePremiumLoginsCredentials() = runBlocking {
        // Runs submitted work at once on the calling thread, so loadSettings needs no other thread
        // inside runBlocking.
        val remote = Executor { it.run() }
        // With no active subscription the settings are null.
        assertNull(TaskHolder(Billing(null), remote).loadSettings())
        // From the arguments, 2_000 comes back as nextBillingAt's time and 1_000 as
        // purchaseTime's; the price text is not checked.
        val active = ActiveSubscription(2_000L, "premium.month", "4,99", 1_000L, "purchase-token")
        val settings = TaskHolder(Billing(active), remote).loadSettings()!!
        assertEquals("premium.month", settings.subscriptionId)
        assertEquals("purchase-token", settings.purchaseToken)
        assertEquals(2_000L, settings.nextBillingAt.time)
        assertEquals(1_000L, settings.purchaseTime.time)
    }

    /**
     * A minimal RequestInfo for a unary call; its marshallers throw because no message is ever
     * encoded or decoded here.
     */
    private object Info : CallCredentials.RequestInfo() {
        private val marshaller = object : MethodDescriptor.Marshaller<Any> {
            override fun stream(value: Any): InputStream = throw UnsupportedOperationException()
            override fun parse(stream: InputStream): Any = throw UnsupportedOperationException()
        }

        override fun getMethodDescriptor(): MethodDescriptor<*, *> = MethodDescriptor.newBuilder(marshaller, marshaller)
            .setType(MethodDescriptor.MethodType.UNARY).setFullMethodName("test.Service/Call").build()

        override fun getSecurityLevel(): SecurityLevel = SecurityLevel.NONE
        override fun getAuthority(): String = "localhost"
        override fun getTransportAttrs(): Attributes = Attributes.EMPTY
    }
}
