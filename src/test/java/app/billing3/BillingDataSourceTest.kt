package app.billing3

import android.app.Application
import app.billing.PlayMarketSubscriptionPurchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Play Billing client cannot reach a store here: the premium check sees no purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingDataSourceTest {
    private fun source() = BillingDataSource(
        BillingClient.newBuilder(RuntimeEnvironment.getApplication())
            .setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    )

    private fun purchase(acknowledged: Boolean) = PlayMarketSubscriptionPurchase(
        Purchase("{\"productIds\":[\"premium_month\"],\"purchaseToken\":\"token-1\",\"purchaseTime\":1,\"acknowledged\":$acknowledged}", "")
    )

    @Test
    fun noStoreMeansNoActiveSubscription() = runBlocking {
        assertNull(source().findLatestPurchase())
        assertEquals(emptyList<Any>(), source().queryProductDetails(setOf("premium_month")))
    }

    @Test
    fun anUnacknowledgedPurchaseIsNotConfirmedWithoutTheStore() = runBlocking {
        assertFalse(source().acknowledgePurchase(purchase(acknowledged = false)))
        assertTrue(source().acknowledgePurchase(purchase(acknowledged = true)))
    }
}
