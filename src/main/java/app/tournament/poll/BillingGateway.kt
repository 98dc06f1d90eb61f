/*
 * Declares the store billing operations as suspend calls: confirming a purchase, reading the
 * active subscription, listing subscriptions for product and offer ids, and starting a purchase
 * from an activity.
 */
package app.tournament.poll

import androidx.fragment.app.FragmentActivity
import app.billing.ActiveSubscription
import app.billing.OfferRequest
import app.billing.PlayMarketPurchase
import app.billing.Subscription
import java.io.Serializable

/**
 * The app's store billing (PlayBillingRepository).
 */
interface BillingGateway {
    suspend fun confirmPurchase(playMarketPurchase: PlayMarketPurchase): Boolean

    suspend fun requestActiveSubscription(): ActiveSubscription?

    suspend fun requestAvailableSubscriptions(productIds: Collection<String>, offerIds: Collection<String>): Serializable

    /**
     * Returns Unit, so the purchase's outcome does not come back from this call.
     */
    suspend fun launchPurchaseFlow(activity: FragmentActivity, subscription: Subscription, flowParams: OfferRequest)
}
