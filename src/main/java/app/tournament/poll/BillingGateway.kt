package app.tournament.poll

import app.billing.ActiveSubscription
import app.billing.PlayMarketPurchase

/**
 * The app's store billing (PlayBillingRepository). requestAvailableSubscriptions and
 * launchPurchaseFlow join it once app.billing.Subscription is in the build.
 */
interface BillingGateway {
    suspend fun confirmPurchase(playMarketPurchase: PlayMarketPurchase): Boolean

    suspend fun requestActiveSubscription(): ActiveSubscription?
}
