package app.billing3

import android.text.TextUtils
import app.billing.ActiveSubscription
import app.billing.Period
import app.billing.PlayMarketPurchase
import app.billing.Subscription
import app.chart.render.CanvasRenderer
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.CompletableDeferred
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import periods.PeriodParser
import java.io.Serializable

class BillingDataSource(client: v3.d_2) : CanvasRenderer(client) {

    suspend fun acknowledgePurchase(purchase: PlayMarketPurchase): Boolean {
        // A purchase whose JSON lacks the flag counts as acknowledged, so no request is sent for
        // it.
        if (purchase.purchase.c.optBoolean("acknowledged", true)) {
            return true
        }
        val builder = l9.a_2(0, 0)
        val token = purchase.purchase.purchaseToken
        builder.a = token
        val client = target as v3.c_2
        if (token == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = v3.a_2(0)
        params.b = token
        val deferred = CompletableDeferred<v3.j_2>()
        val listener = b3.g_2(deferred, 10)
        val impl = client as v3.d_2
        // Each branch that cannot send the request passes its result to the listener straight
        // away, so the deferred is still completed.
        if (!impl.a()) {
            val logger = impl.f
            val result = v3.b0_2.j
            logger.B(po.a_2.n(2, 3, result))
            listener.t(result)
        } else if (TextUtils.isEmpty(params.a())) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.")
            val logger = impl.f
            val result = v3.b0_2.g
            logger.B(po.a_2.n(26, 3, result))
            listener.t(result)
        } else if (!impl.l) {
            val logger = impl.f
            val result = v3.b0_2.b
            logger.B(po.a_2.n(27, 3, result))
            listener.t(result)
        } else if (impl.i(v3.e0_2(impl, params, listener, 2), 30000L, m.j_2(impl, listener, 14), impl.e()) == null) {
            val result = impl.g()
            impl.f.B(po.a_2.n(25, 3, result))
            listener.t(result)
        }
        // Only a result code of 0 counts as a successful acknowledgement.
        return deferred.await().a == 0
    }

    suspend fun findLatestPurchase(): ActiveSubscription? {
        val builder = l9.a_2(0, 0)
        builder.a = "subs"
        val client = target as v3.c_2
        val params = v3.a_2(builder)
        val deferred = CompletableDeferred<v3.u_2>()
        client.c(params, g.t_2(deferred, 8))
        // The purchase with the latest purchaseTime is used. With no subscription purchases there
        // is no active subscription.
        val purchase = (deferred.await().b as Iterable<Purchase>)
            .maxByOrNull { it.c.optLong("purchaseTime") }
            ?: return null
        val subscriptions = queryProductDetails(purchase.a().toSet()) as List<Subscription>
        // first throws if none of the returned products matches a product of the purchase.
        val subscription = subscriptions.first { item -> purchase.a().any { it == item.product } }
        // the purchase runs out one billing period after it was made
        val expiryMillis = Instant.fromEpochMilliseconds(purchase.c.optLong("purchaseTime"))
            .plus(PeriodParser.amount(subscription.period.description, PeriodParser.months), DateTimeUnit.MONTH, TimeZone.UTC)
            .plus(PeriodParser.amount(subscription.period.description, PeriodParser.years), DateTimeUnit.YEAR, TimeZone.UTC)
            .toEpochMilliseconds()
        return ActiveSubscription(
            expiryMillis,
            subscription.product,
            subscription.formattedPrice,
            purchase.c.optLong("purchaseTime"),
            purchase.purchaseToken
        )
    }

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
        // Savings are computed only when both regular plans exist. Otherwise every item gets a
        // saving of 0.
        val savings: Map<Period, Int> = if (regularAnnual != null && regularMonthly != null) {
            val annualPrice = regularAnnual.price
            val monthlyPrice = regularMonthly.price
            // without a discounted annual offer, the annual price per month is compared with the monthly price
            val compared: Double
            val base: Double
            if (discountedAnnual != null) {
                compared = discountedAnnual.price.toDouble()
                base = annualPrice.toDouble()
            } else {
                compared = annualPrice / 12.0
                base = monthlyPrice.toDouble()
            }
            // A negative value is a saving. A discounted annual price of 60 against 100 gives 60 /
            // 100 * 100 - 100 = -40. Without a discount, 120 a year is 10 a month, and 10 against
            // a monthly price of 12 gives -16.67, which toInt truncates to -16.
            val annualSaving = compared / base * 100.0 - 100
            // With no discounted monthly plan there is no monthly saving.
            val monthlySaving = if (discountedMonthly != null) discountedMonthly.price.toDouble() / monthlyPrice * 100.0 - 100 else 0.0
            mapOf(
                Period.Monthly to monthlySaving.toInt(),
                Period.Annual to annualSaving.toInt()
            )
        } else {
            emptyMap()
        }
        // Each regular plan is replaced by the discounted plan of the same period when one exists.
        // The regular formatted price is kept next to the discounted one.
        return regular.mapTo(ArrayList<Subscription>()) { item ->
            val discountedItem = discounted.firstOrNull { it.period == item.period }
            Subscription(
                discountedItem?.product ?: item.product,
                item.period,
                discountedItem?.price ?: item.price,
                discountedItem?.formattedPrice ?: item.formattedPrice,
                (if (discountedItem != null) item.formattedPrice else null) ?: item.regularPrice,
                item.introPrice,
                item.introPeriodDays,
                savings[item.period] ?: 0,
                item.currency,
                discountedItem?.productDetails ?: item.productDetails,
                item.offerToken
            )
        }
    }

    suspend fun queryProductDetails(products: Set<String>): Serializable {
        // An empty set skips the billing query.
        if (products.isEmpty()) {
            return emptyList<Subscription>() as Serializable
        }
        val details = fetchProductDetails("subs", products)
        return details.mapTo(ArrayList<Subscription>()) { productDetails ->
            // an offer with more than one pricing phase is preferred
            val offer = productDetails.h!!.firstOrNull { (it.b.b as List<*>).size > 1 }
                ?: productDetails.h!!.first()
            // The last pricing phase gives the billing period. first throws if no phase has that
            // period with e equal to 0.
            val billingPeriod = (offer.b.b as List<v3.n_2>).last().d
            val pricingPhases = offer.b
            val regularPhase = (pricingPhases.b as List<v3.n_2>).first { it.d == billingPeriod && it.e == 0 }
            val introPhase = (pricingPhases.b as List<v3.n_2>).firstOrNull { it.e == 1 }
            // first throws if no Period description matches the billing period.
            val period = Period.values().first { hn.n_2.G(it.description, billingPeriod) }
            // Only the weeks and days of the intro period count: P1W3D gives 1 * 7 + 3 = 10 days.
            // With no intro phase the count is 0.
            val introPeriodDays = introPhase?.d?.let { introPeriod ->
                val days = PeriodParser.amount(introPeriod, PeriodParser.days)
                PeriodParser.amount(introPeriod, PeriodParser.weeks) * 7 + days
            } ?: 0
            Subscription(
                productDetails.c,
                period,
                regularPhase.b / 1000000,
                regularPhase.a,
                null,
                introPhase?.a,
                introPeriodDays,
                0,
                regularPhase.c,
                productDetails,
                offer.a
            )
        }
    }
}
