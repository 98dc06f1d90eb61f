/*
 * Wraps the Play Billing client's callback calls in suspend functions: each one completes a
 * CompletableDeferred from the listener and awaits it. queryProductDetails turns subscription
 * details into Subscription values by choosing an offer and its regular and intro phases.
 * buildProductDetails runs it for regular and discounted ids and merges the results by period,
 * adding savings percentages. findLatestPurchase uses it to price the newest purchase and work out
 * its expiry. Every method casts the inherited target to BillingClient, so that cast must hold.
 */
package app.billing3

import android.text.TextUtils
import app.billing.ActiveSubscription
import app.billing.Period
import app.billing.PlayMarketPurchase
import app.billing.Subscription
import app.chart.render.CanvasRenderer
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.CompletableDeferred
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import periods.PeriodParser
import java.io.Serializable

class BillingDataSource(client: BillingClient) : CanvasRenderer<Any?>(client) {

    /**
     * An already acknowledged purchase returns true without a request; otherwise the result is
     * true only when the listener reports response code 0.
     */
    suspend fun acknowledgePurchase(purchase: PlayMarketPurchase): Boolean {
        if (purchase.purchase.isAcknowledged) {
            return true
        }
        val token = purchase.purchase.purchaseToken
        val client = target as BillingClient
        // The builder throws IllegalArgumentException("Purchase token must be set") for a missing token.
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
        val deferred = CompletableDeferred<BillingResult>()
        // A client that cannot send the request passes its result to the listener straight away,
        // so the deferred is still completed.
        client.acknowledgePurchase(params) { deferred.complete(it) }
        return deferred.await().responseCode == 0
    }

    /**
     * Returns null when no subscription purchases come back; otherwise the purchase with the
     * largest purchaseTime is used. The listener's BillingResult is not checked.
     */
    suspend fun findLatestPurchase(): ActiveSubscription? {
        val client = target as BillingClient
        val params = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        val deferred = CompletableDeferred<List<Purchase>>()
        client.queryPurchasesAsync(params) { _, purchases -> deferred.complete(purchases) }
        val purchase = deferred.await()
            .maxByOrNull { it.purchaseTime }
            ?: return null
        val subscriptions = queryProductDetails(purchase.products.toSet()) as List<Subscription>
        // Throws NoSuchElementException when no fetched detail matches one of the purchase's
        // product ids.
        val subscription = subscriptions.first { item -> purchase.products.any { it == item.product } }
        // the purchase runs out one billing period after it was made
        val expiryMillis = Instant.fromEpochMilliseconds(purchase.purchaseTime)
            .plus(PeriodParser.amount(subscription.period.isoDuration, PeriodParser.months), DateTimeUnit.MONTH, TimeZone.UTC)
            .plus(PeriodParser.amount(subscription.period.isoDuration, PeriodParser.years), DateTimeUnit.YEAR, TimeZone.UTC)
            .toEpochMilliseconds()
        // If the period yields 0 months and 1 year, the expiry is the purchase time moved one
        // calendar year on in UTC.
        return ActiveSubscription(
            expiryMillis,
            subscription.product,
            subscription.formattedPrice,
            purchase.purchaseTime,
            purchase.purchaseToken
        )
    }

    /**
     * Returns an ArrayList of Subscription typed as Serializable, with one entry per regular
     * product, each overlaid by the first discounted product of the same period.
     */
    suspend fun buildProductDetails(
        products: Set<String>,
        discountedProducts: Set<String>
    ): Serializable {
        val regular = queryProductDetails(products) as List<Subscription>
        val discounted = queryProductDetails(discountedProducts) as List<Subscription>
        val discountedAnnual = discounted.firstOrNull { it.period == Period.Annual }
        val discountedMonthly = discounted.firstOrNull { it.period == Period.Monthly }
        val regularAnnual = regular.firstOrNull { it.period == Period.Annual }
        val regularMonthly = regular.firstOrNull { it.period == Period.Monthly }
        // Savings are computed only when a regular annual plan and a regular monthly plan both
        // exist; otherwise every item gets 0.
        val savings: Map<Period, Int> = if (regularAnnual != null && regularMonthly != null) {
            val annualPrice = regularAnnual.price
            val monthlyPrice = regularMonthly.price
            // without a discounted annual offer, the annual price per month is compared with the monthly price
            val compared: Double
            val base: Double
            // A discounted annual price is measured against the regular annual price, so 30
            // against 60 gives 30 / 60 * 100 - 100 = -50. Without a discounted annual plan, an
            // annual price of 60 is 5.0 per month, which against a monthly price of 10 also gives
            // -50.
            if (discountedAnnual != null) {
                compared = discountedAnnual.price.toDouble()
                base = annualPrice.toDouble()
            } else {
                compared = annualPrice / 12.0
                base = monthlyPrice.toDouble()
            }
            val annualSaving = compared / base * 100.0 - 100
            // The monthly saving is 0 without a discounted monthly plan; toInt truncates toward
            // zero, so -49.9 becomes -49.
            val monthlySaving = if (discountedMonthly != null) discountedMonthly.price.toDouble() / monthlyPrice * 100.0 - 100 else 0.0
            mapOf(
                Period.Monthly to monthlySaving.toInt(),
                Period.Annual to annualSaving.toInt()
            )
        } else {
            emptyMap()
        }
        // A discounted plan whose period has no regular counterpart is dropped. On a match, the
        // discount's id, price, formatted price and details replace the regular ones, and the
        // regular formatted price moves into the regular-price slot. The offer token stays the
        // regular one.
        return regular.mapTo(ArrayList<Subscription>()) { item ->
            val discountedItem = discounted.firstOrNull { it.period == item.period }
            Subscription(
                discountedItem?.product ?: item.product,
                item.period,
                discountedItem?.price ?: item.price,
                discountedItem?.formattedPrice ?: item.formattedPrice,
                (if (discountedItem != null) item.formattedPrice else null) ?: item.regularPrice,
                item.offerTag,
                item.introPeriodDays,
                savings[item.period] ?: 0,
                item.currency,
                discountedItem?.productDetails ?: item.productDetails,
                item.offerToken
            )
        }
    }

    /**
     * Empty input returns an empty list without querying the client. Each product needs
     * subscriptionOfferDetails, or the !! throws NullPointerException.
     */
    suspend fun queryProductDetails(products: Set<String>): Serializable {
        if (products.isEmpty()) {
            return emptyList<Subscription>() as Serializable
        }
        val details = fetchProductDetails("subs", products)
        return details.mapTo(ArrayList<Subscription>()) { productDetails ->
            // an offer with more than one pricing phase is preferred
            val offer = productDetails.subscriptionOfferDetails!!.firstOrNull { it.pricingPhases.pricingPhaseList.size > 1 }
                ?: productDetails.subscriptionOfferDetails!!.first()
            // The last phase gives the recurring billing period. The regular phase is the first
            // phase with that period and a cycle count of 0; first throws if there is none.
            val billingPeriod = offer.pricingPhases.pricingPhaseList.last().billingPeriod
            val pricingPhases = offer.pricingPhases
            val regularPhase = pricingPhases.pricingPhaseList.first { it.billingPeriod == billingPeriod && it.billingCycleCount == 0 }
            // Without a phase of exactly one cycle, the intro price stays null and the intro days
            // stay 0.
            val introPhase = pricingPhases.pricingPhaseList.firstOrNull { it.billingCycleCount == 1 }
            // Throws NoSuchElementException when no Period has this ISO duration.
            val period = Period.values().first { it.isoDuration == billingPeriod }
            val introPeriodDays = introPhase?.billingPeriod?.let { introPeriod ->
                val days = PeriodParser.amount(introPeriod, PeriodParser.days)
                // 2 weeks and 3 days give 17.
                PeriodParser.amount(introPeriod, PeriodParser.weeks) * 7 + days
            } ?: 0
            // Long division truncates, so 4,990,000 micros become 4. The regular price (null) and
            // the saving (0) are filled in later by buildProductDetails.
            Subscription(
                productDetails.productId,
                period,
                regularPhase.priceAmountMicros / 1000000,
                regularPhase.formattedPrice,
                null,
                introPhase?.formattedPrice,
                introPeriodDays,
                0,
                regularPhase.priceCurrencyCode,
                productDetails,
                offer.offerToken
            )
        }
    }

    /**
     * Builds one Product entry per id, all of the given type. It suspends until the listener
     * delivers the list and does not check the BillingResult passed with it.
     */
    private suspend fun fetchProductDetails(productType: String, products: Set<String>): List<ProductDetails> {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build() })
            .build()
        val deferred = CompletableDeferred<List<ProductDetails>>()
        (target as BillingClient).queryProductDetailsAsync(params) { _, details -> deferred.complete(details) }
        return deferred.await()
    }
}
