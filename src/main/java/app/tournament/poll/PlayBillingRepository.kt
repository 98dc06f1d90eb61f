/*
 * Wraps one Play Billing client behind BillingGateway so callers can confirm a purchase, read the
 * latest active subscription, load product details for chosen products and offers, and open the
 * purchase screen. The client is built once per instance with a listener that gets the shared
 * events flow and the scope. The subscription and purchase sources both use that same client. Each
 * gateway method first runs one call through BillingCallRunner.execute and only then uses the
 * client, logging what it asks for and what it gets back.
 */
package app.tournament.poll

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.billing.ActiveSubscription
import app.billing.PlayMarketConsumablePurchase
import app.billing.PlayMarketPurchase
import app.billing.PlayMarketSubscriptionPurchase
import app.billing.OfferRequest as PurchaseFlowParams
import app.billing.Subscription
import app.billing3.BillingDataSource
import app.logging.BillingLogger
import app.render.CanvasPaintRenderer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

internal class PlayBillingRepository(
    private val context: Context,
    scope: CoroutineScope
) : BillingGateway {
    /**
     * Every log line in this class goes through this one function value.
     */
    private val logger: (message: String) -> Unit = BillingLogger

    /**
     * The listener set on the client below gets this flow. With no replay or buffer, an event
     * emitted while nobody collects is dropped.
     */
    @JvmField val events = MutableSharedFlow<PurchaseEvent>()

    /**
     * The listener and pending-purchase support must be set before build(), since the library
     * rejects a build without pending purchases enabled; here that support covers one-time
     * products.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context).run {
        setListener(ResultHelper(events, scope))
        enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        build()
    }

    /**
     * Both sources wrap the same client, so they share its connection state.
     */
    private val subscriptions = BillingDataSource(billingClient)
    private val purchases = CanvasPaintRenderer(billingClient)

    /**
     * The purchase's subclass decides the result. Subscriptions are acknowledged and consumables
     * are verified. Any other subclass throws IllegalArgumentException before a result is logged.
     */
    override suspend fun confirmPurchase(purchase: PlayMarketPurchase): Boolean {
        val playMarketPurchase = purchase
        // Each public call waits for ensureReady through BillingCallRunner first (one of the poll
        // coroutines each), so a call made before setup finishes waits instead of failing.
        BillingCallRunner.execute { RefreshCoroutine(this).run() }
        logger("Confirm purchase: $playMarketPurchase")
        val result =
            when (playMarketPurchase) {
                is PlayMarketSubscriptionPurchase -> subscriptions.acknowledgePurchase(
                    playMarketPurchase
                )

                is PlayMarketConsumablePurchase -> purchases.verifyPurchase(playMarketPurchase)

                else -> throw IllegalArgumentException("Unsupported playMarketPurchase: $playMarketPurchase")
            }
        logger("Confirm purchase result: $result")
        return result
    }

    override suspend fun requestActiveSubscription(): ActiveSubscription? {
        BillingCallRunner.execute { ReloadCoroutine(this).run() }
        // The result is logged as it is, null included, and then returned.
        return subscriptions.findLatestPurchase().also {
            logger("Request active subscription: $it")
        }
    }

    override suspend fun requestAvailableSubscriptions(
        productIds: Collection<String>,
        offerIds: Collection<String>
    ) =
        BillingCallRunner.execute { RetryCoroutine(this).run() }.run {
            logger(
                "Request available subscriptions: ${productIds.joinToString(", ")} / ${
                    offerIds.joinToString(", ")
                }"
            )
            // Ids are turned into sets first, so duplicates collapse; for example, products ["a",
            // "a", "b"] arrive as {a, b}.
            subscriptions
                .buildProductDetails(productIds.toSet(), offerIds.toSet())
        }

    override suspend fun launchPurchaseFlow(
        activity: FragmentActivity,
        subscription: Subscription,
        flowParams: PurchaseFlowParams
    ) {
        BillingCallRunner.execute { SyncCoroutine(this).run() }

        logger("Purchase: $subscription")
        when (subscription) {
            is Subscription -> {}
            else -> throw IllegalArgumentException("Unsupported playMarket type: $subscription")
        }

        // Build the billing flow params for the selected offer
        val productDetails: ProductDetails = subscription.productDetails
        val offerToken = subscription.offerToken
        // A null offerToken becomes the empty string.
        val productParamsSingle = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken ?: "")
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productParamsSingle)
            .setObfuscatedAccountId(flowParams.obfuscatedAccountId ?: "")
            .setObfuscatedProfileId(flowParams.obfuscatedProfileId ?: "")
            .build()

        // Launch the billing flow
        // The purchase UI starts from the library's proxy activity, so this function returns
        // before the user finishes the purchase; a failure comes back as the result's code.
        val result = billingClient.launchBillingFlow(activity, billingFlowParams)
        logger("Purchase launch result: ${result.responseCode}")
    }

    internal suspend fun ensureReady() {
        // A client that is already connected returns at once, so no second connection is started.
        if (billingClient.isReady) return

        // The caller stays suspended until the setup listener resumes this continuation;
        // cancelling the caller cancels the wait.
        suspendCancellableCoroutine<Unit> { continuation ->
            // State shared with the setup listener
            val resumed = java.util.concurrent.atomic.AtomicBoolean()
            billingClient.startConnection(BillingSetupListener(this, resumed, continuation))
        }
    }
}
