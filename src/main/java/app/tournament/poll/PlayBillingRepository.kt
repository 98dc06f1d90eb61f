package app.tournament.poll

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.billing.ActiveSubscription
import app.billing.PlayMarketConsumablePurchase
import app.billing.PlayMarketPurchase
import app.billing.PlayMarketSubscriptionPurchase
import app.billing.PurchaseFlowParams
import app.billing.Subscription
import app.billing3.BillingDataSource
import app.logging.BillingLogger
import app.render.CanvasPaintRenderer
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import v3.b0_2
import v3.e0_2
import v3.f0_2
import v3.p_2

internal class PlayBillingRepository(
    private val context: Context,
    scope: CoroutineScope
) : BillingGateway {
    private val logger: (message: String) -> Unit = BillingLogger

    private val events = MutableSharedFlow<PurchaseEvent>()

    /**
     * The billing client is built once per repository. ResultHelper gets the events flow and the
     * scope, and c, the flag and a are set on the builder before a() returns the client that every
     * later call uses.
     */
    private val billingClient: v3.d_2 = v3.b_2(context).run {
        c = ResultHelper(events, scope)
        j0.f_2().a = true
        a = te.b_2()
        a()
    }

    /**
     * Both wrappers share the one billingClient, so subscriptions and consumables use the same
     * connection and readiness state.
     */
    private val subscriptions = BillingDataSource(billingClient)
    private val purchases = CanvasPaintRenderer(billingClient)

    override suspend fun confirmPurchase(playMarketPurchase: PlayMarketPurchase): Boolean {
        // Each public call waits for ensureReady through BillingCallRunner first, so a call made
        // before setup finishes waits instead of failing.
        BillingCallRunner.execute { ensureReady() }
        logger("Confirm purchase: $playMarketPurchase")
        // Subscription purchases are acknowledged and consumable purchases go to verifyPurchase.
        // Any other subtype throws IllegalArgumentException, but only after ensureReady has
        // already run.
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
        BillingCallRunner.execute { ensureReady() }
        return subscriptions.findLatestPurchase().also {
            logger("Request active subscription: $it")
        }
    }

    override suspend fun requestAvailableSubscriptions(
        productIds: Set<String>,
        offerIds: Set<String>
    ) =
        BillingCallRunner.execute { ensureReady() }.run {
            logger(
                "Request available subscriptions: ${productIds.joinToString(", ")} / ${
                    offerIds.joinToString(", ")
                }"
            )
            subscriptions
                .buildProductDetails(productIds, offerIds)
        }

    override suspend fun launchPurchaseFlow(
        activity: FragmentActivity,
        subscription: Subscription,
        flowParams: PurchaseFlowParams
    ) {
        BillingCallRunner.execute { ensureReady() }

        logger("Purchase: $subscription")
        when (subscription) {
            is Subscription -> {}
            else -> throw IllegalArgumentException("Unsupported playMarket type: $subscription")
        }

        // Build the billing flow params for the selected offer
        val productDetails: p_2 = subscription.productDetails
        val paramsBuilder = u4.b_2(0)
        val updateParamsBuilder = v3.g_2()
        // Both values stay 0, so no "prorationMode" key is added to the bundle later.
        updateParamsBuilder.b = 0
        updateParamsBuilder.e = 0
        // With this flag true, the check that requires an old purchase token or an original
        // external transaction id is passed.
        updateParamsBuilder.a = true
        paramsBuilder.f = updateParamsBuilder
        paramsBuilder.b = flowParams.obfuscatedAccountId
        paramsBuilder.c = flowParams.obfuscatedProfileId
        val productParamsBuilder = j6.c_2(null as Any?)
        productParamsBuilder.b = productDetails
        if (productDetails.a() != null) {
            productParamsBuilder.c = productDetails.a()!!.c
        }
        val offerToken = subscription.offerToken
        // This overwrites whatever was copied from productDetails above. A null offerToken becomes
        // the empty string, so c is never null at the check below.
        productParamsBuilder.c = offerToken ?: ""
        zzm.zzc(productParamsBuilder.b as p_2?, "ProductDetails is required for constructing ProductDetailsParams.")
        zzm.zzc(productParamsBuilder.c as String?, "offerToken is required for constructing ProductDetailsParams.")
        val productParamsSingle = listOf(v3.f_2(productParamsBuilder))
        paramsBuilder.d = ArrayList(productParamsSingle)

        val skuDetailsList = paramsBuilder.e as ArrayList<*>?
        val hasSkuDetails = skuDetailsList != null && !skuDetailsList.isEmpty()
        val productParamsList = paramsBuilder.d as List<*>?
        val hasProductParams = productParamsList != null && !productParamsList.isEmpty()
        // Exactly one of the SKU details list and the ProductDetailsParams list must be non-empty.
        if (!hasSkuDetails && !hasProductParams) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        if (hasSkuDetails && hasProductParams) {
            throw IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.")
        }
        if (hasSkuDetails) {
            if (skuDetailsList!!.contains(null)) {
                throw IllegalArgumentException("SKU cannot be null.")
            }
            if (skuDetailsList.size > 1) {
                a2.e_2.B(skuDetailsList[0])
                throw NullPointerException()
            }
        } else {
            val firstParams = (paramsBuilder.d as List<*>)[0] as v3.f_2
            for (i in 0 until (paramsBuilder.d as List<*>).size) {
                val params = (paramsBuilder.d as List<*>)[i] as v3.f_2?
                    ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                if (i != 0) {
                    val details = params.a
                    // "play_pass_subs" products are exempt from the same-product-type rule, and
                    // from the same-package-name rule below.
                    if (details.d != firstParams.a.d && details.d != "play_pass_subs") {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }
            val packageName = firstParams.a.b.optString("packageName")
            for (params in paramsBuilder.d as List<v3.f_2>) {
                if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs" &&
                    packageName != params.a.b.optString("packageName")
                ) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }
        }

        val billingFlowParams = v3.h_2()
        if (hasSkuDetails) {
            a2.e_2.B(skuDetailsList!![0])
            throw NullPointerException()
        }
        // True only when product params exist and the first one has a non-empty packageName.
        billingFlowParams.c = hasProductParams &&
            !((paramsBuilder.d as List<*>)[0] as v3.f_2).a.b.optString("packageName").isEmpty()
        billingFlowParams.a = paramsBuilder.b as String?
        billingFlowParams.b = paramsBuilder.c as String?
        val updateParams = paramsBuilder.f as v3.g_2
        val oldPurchaseToken = updateParams.c
        val hasOldPurchase = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null))
        val originalExternalTransactionId = updateParams.d
        val hasExternalTransactionId = !TextUtils.isEmpty(originalExternalTransactionId)
        if (hasOldPurchase && hasExternalTransactionId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        if (!updateParams.a && !hasOldPurchase && !hasExternalTransactionId) {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        val subscriptionUpdate = d.j_2(0)
        subscriptionUpdate.c = oldPurchaseToken
        subscriptionUpdate.a = updateParams.b
        subscriptionUpdate.b = updateParams.e
        subscriptionUpdate.d = originalExternalTransactionId
        billingFlowParams.e = subscriptionUpdate
        // With no SKU details this is an empty list, so skuList below is empty and the
        // ProductDetails bundle branch is taken.
        billingFlowParams.g = if (skuDetailsList != null) ArrayList(skuDetailsList) else ArrayList<Any?>()
        billingFlowParams.d = paramsBuilder.a
        val detailsParamsList = paramsBuilder.d as List<*>?
        billingFlowParams.f = if (detailsParamsList != null) zzu.zzj(detailsParamsList) else zzu.zzk()

        // Launch the billing flow
        val client = subscriptions.billingClient as v3.d_2
        // This path and every capability failure below report a result through client.f and return
        // normally. The caller sees no exception and gets its outcome from that report.
        if (!client.a()) {
            val notReady = b0_2.j
            client.f.B(po.a_2.n(2, 2, notReady))
            client.f(notReady)
            return
        }
        val skuList = ArrayList<Any?>()
        skuList.addAll(billingFlowParams.g as ArrayList<*>)
        val productParams = billingFlowParams.f as List<*>
        a2.e_2.B(zzz.zza(skuList, null))
        val firstParams = zzz.zza(productParams, null) as v3.f_2
        val firstDetails = firstParams.a
        val productId = firstDetails.c
        val productType = firstDetails.d
        // The capability checks run in this order, and the first one that fails decides the
        // reported code: 9 for subscriptions, 18 for extra params, 19 for multi-item, 20 for
        // ProductDetails, 21 for offer tokens.
        if (productType == "subs" && !client.i) {
            zzb.zzj("BillingClient", "Current client doesn't support subscriptions.")
            val unsupported = b0_2.l
            client.f.B(po.a_2.n(9, 2, unsupported))
            client.f(unsupported)
            return
        }
        val update = billingFlowParams.e as d.j_2
        // Setting any extra param needs client.k: an account or profile id, an external
        // transaction id, a nonzero mode, the package-name flag or the personalized-offer flag.
        if (((billingFlowParams.a as String?) != null || (billingFlowParams.b as String?) != null ||
                (update.d as String?) != null || update.a != 0 || update.b != 0 ||
                billingFlowParams.c || billingFlowParams.d) && !client.k
        ) {
            zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.")
            val unsupported = b0_2.f
            client.f.B(po.a_2.n(18, 2, unsupported))
            client.f(unsupported)
            return
        }
        if (skuList.size > 1 && !client.o) {
            zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.")
            val unsupported = b0_2.n
            client.f.B(po.a_2.n(19, 2, unsupported))
            client.f(unsupported)
            return
        }
        if (!productParams.isEmpty() && !client.p) {
            zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            val unsupported = b0_2.p
            client.f.B(po.a_2.n(20, 2, unsupported))
            client.f(unsupported)
            return
        }

        val handler = client.c
        val future: Future<*>
        // Without client.k no bundle is built, and the simpler e0_2 call is used instead.
        if (client.k) {
            val enablePendingPurchases = client.l
            val enableAlternativeBilling = client.s
            val bundle = Bundle()
            bundle.putString("playBillingLibraryVersion", client.b)
            val replacement = billingFlowParams.e as d.j_2
            val replacementMode = replacement.b
            // A nonzero replacement mode takes precedence over the proration mode. Both are
            // written under "prorationMode", and 0 means unset.
            if (replacementMode != 0) {
                bundle.putInt("prorationMode", replacementMode)
            } else {
                val prorationMode = replacement.a
                if (prorationMode != 0) {
                    bundle.putInt("prorationMode", prorationMode)
                }
            }
            if (!TextUtils.isEmpty(billingFlowParams.a as String?)) {
                bundle.putString("accountId", billingFlowParams.a as String?)
            }
            if (!TextUtils.isEmpty(billingFlowParams.b as String?)) {
                bundle.putString("obfuscatedProfileId", billingFlowParams.b as String?)
            }
            if (billingFlowParams.d) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
            }
            if (!TextUtils.isEmpty((billingFlowParams.e as d.j_2).c as String?)) {
                bundle.putString("oldSkuPurchaseToken", (billingFlowParams.e as d.j_2).c as String?)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null)
            }
            if (!TextUtils.isEmpty((billingFlowParams.e as d.j_2).d as String?)) {
                bundle.putString("originalExternalTransactionId", (billingFlowParams.e as d.j_2).d as String?)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null)
            }
            if (enablePendingPurchases) {
                bundle.putBoolean("enablePendingPurchases", true)
            }
            if (enableAlternativeBilling) {
                bundle.putBoolean("enableAlternativeBilling", true)
            }
            if (!skuList.isEmpty()) {
                val skuDetailsTokens = ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                val iterator = skuList.iterator()
                if (iterator.hasNext()) {
                    a2.e_2.B(iterator.next())
                    throw NullPointerException()
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (skuList.size > 1) {
                    val additionalSkus = ArrayList<String>(skuList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(skuList.size - 1)
                    if (1 < skuList.size) {
                        a2.e_2.B(skuList[1])
                        throw NullPointerException()
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            } else {
                // Index 0 is the primary product, so only later entries go into additionalSkus.
                // For example, 3 params give 3 offer tokens, 2 additional SKUs and 2 types.
                val additionalSkus = ArrayList<String>(productParams.size - 1)
                val additionalSkuTypes = ArrayList<String>(productParams.size - 1)
                val skuDetailsTokens = ArrayList<String>()
                val offerIdTokens = ArrayList<String>()
                val serializedDocIds = ArrayList<String>()
                for (i in 0 until productParams.size) {
                    val params = productParams[i] as v3.f_2
                    val details = params.a
                    if (!details.f.isEmpty()) {
                        skuDetailsTokens.add(details.f)
                    }
                    offerIdTokens.add(params.b)
                    val serializedDocId = details.g
                    if (!TextUtils.isEmpty(serializedDocId)) {
                        serializedDocIds.add(serializedDocId)
                    }
                    if (i > 0) {
                        additionalSkus.add((productParams[i] as v3.f_2).a.c)
                        additionalSkuTypes.add((productParams[i] as v3.f_2).a.d)
                    }
                }
                // This branch always adds the offer token list, so the client.m check below
                // applies to every ProductDetails purchase.
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            }
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                val unsupported = b0_2.o
                client.f.B(po.a_2.n(21, 2, unsupported))
                client.f(unsupported)
                return
            }
            val mainDetails = firstParams.a
            val hasSkuPackageName: Boolean
            // The packageName of the first product is put under "skuPackageName" only when it is
            // non-empty. Only in that case can API version 15 be chosen.
            if (!TextUtils.isEmpty(mainDetails.b.optString("packageName"))) {
                bundle.putString("skuPackageName", mainDetails.b.optString("packageName"))
                hasSkuPackageName = true
            } else {
                hasSkuPackageName = false
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null)
            }
            // A PROXY_PACKAGE extra on the hosting activity's intent is passed on with its version
            // name. If the package is not installed, "package not found" is recorded and the
            // launch goes ahead.
            val activityIntent = activity.intent
            if (activityIntent == null) {
                zzb.zzj("BillingClient", "Activity's intent is null.")
            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                bundle.putString("proxyPackage", proxyPackage)
                try {
                    bundle.putString(
                        "proxyPackageVersion",
                        client.e.packageManager.getPackageInfo(proxyPackage, 0).versionName
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    bundle.putString("proxyPackageVersion", "package not found")
                }
            }
            // The first match wins. It is 17 when ProductDetails are supported and present, 15
            // with client.n and a package name in the bundle, 9 with client.l, and otherwise 6.
            val apiVersion = if (client.p && !productParams.isEmpty()) {
                17
            } else if (client.n && hasSkuPackageName) {
                15
            } else if (client.l) {
                9
            } else {
                6
            }
            future = client.i(
                f0_2(client, apiVersion, productId, productType, billingFlowParams, bundle),
                5000L,
                null,
                handler
            )
        } else {
            future = client.i(e0_2(client, productId, productType, 3), 5000L, null, handler)
        }

        try {
            // The wait here is 5000 ms, the same limit passed to client.i. A timeout or
            // cancellation is reported with code 4, and any other exception with code 5.
            val result = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle
            val responseCode = zzb.zzb(result, "BillingClient")
            val debugMessage = zzb.zzf(result, "BillingClient")
            // A nonzero response code is turned into a result carrying the code and the debug
            // message, and nothing is launched.
            if (responseCode != 0) {
                zzb.zzj("BillingClient", "Unable to buy item, Error response code: $responseCode")
                val resultBuilder = v3.j_2.a()
                resultBuilder.b = responseCode
                resultBuilder.a = debugMessage
                val billingResult = resultBuilder.b()
                client.f.B(po.a_2.n(3, 2, billingResult))
                client.f(billingResult)
                return
            }
            // The purchase UI starts from ProxyBillingActivity with the BUY_INTENT, so this
            // function returns before the user finishes the purchase.
            val intent = Intent(activity, ProxyBillingActivity::class.java)
            intent.putExtra("BUY_INTENT", result.getParcelable<PendingIntent>("BUY_INTENT"))
            activity.startActivity(intent)
        } catch (e: Exception) {
            if (e is TimeoutException || e is CancellationException) {
                zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val timeout = b0_2.k
                client.f.B(po.a_2.n(4, 2, timeout))
                client.f(timeout)
            } else {
                zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                val failure = b0_2.j
                client.f.B(po.a_2.n(5, 2, failure))
                client.f(failure)
            }
        }
    }

    /**
     * Returns at once when the client is already ready. Otherwise it suspends until
     * BillingSetupListener resumes the continuation, and cancelling the caller cancels the wait.
     */
    private suspend fun ensureReady() {
        if (billingClient.a()) return

        suspendCancellableCoroutine<Unit> { continuation ->
            // State shared with the setup listener
            val resumed = kotlin.jvm.internal.q_2()
            billingClient.d(BillingSetupListener(this, resumed, continuation))
        }
    }
}
