/*
 * Keeps at most one loaded native ad in a state flow, loading on demand and refreshing once the
 * held ad is an hour old. loadAd clears the current ad, reports the request and asks
 * NativeAdManager for an ad tagged with the native ads group. A success publishes a new container
 * and resets the failure count; a failure schedules a retry with exponential backoff on a child
 * job. Impression, paid and click callbacks are forwarded to the analytics listener, and paid
 * revenue is credited to the ads group provider together with the latest stored extras.
 */
package ua.wc.ads_controller.native_

import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.wc.ads.AdError
import ua.wc.ads.native_banner.NativeAd
import ua.wc.ads.native_banner.NativeAdCallback
import ua.wc.ads.native_banner.NativeAdLoaderCallback
import ua.wc.ads.native_banner.NativeAdManager
import ua.wc.ads_controller.AdsLogger
import ua.wc.ads_controller.groups.AdsGroupProvider
import ua.wc.ads_controller.groups.AdsType
import ua.wc.utils.Date
import ua.wc.utils.now

class ColdNativeAdsController(
    private val unitId: String,
    private val adsGroupProvider: AdsGroupProvider,
    private val coroutineScope: CoroutineScope,
    private val logger: AdsLogger
) {

    var analyticsListener: NativeAdAnalyticsListener? = null
    /**
     * Parented to the caller's job, so retries end when the outer scope is cancelled, while a
     * failed retry coroutine does not cancel the parent or siblings.
     */
    private val job: CompletableJob = SupervisorJob(coroutineScope.coroutineContext[Job])
    private val scope = CoroutineScope(coroutineScope.coroutineContext + Dispatchers.Default + job)

    val enabledState = MutableStateFlow(true)
    private val adManager: NativeAdManager = NativeAdManager()

    /**
     * Kept as a Double so it feeds pow directly; reset to zero on each successful load.
     */
    private var failureCount: Double = 0.0
    private var extras: Map<String, String>? = null

    private val adState = MutableStateFlow<NativeAdContainer?>(null)
    /**
     * Stays true through a pending backoff retry, so refreshIfNeeded cannot start a second request
     * during the wait.
     */
    private var isLoading = false
    private var retryJob: Job? = null

    val adStateFlow: StateFlow<NativeAdContainer?> get() = adState.asStateFlow()
    val currentAd: NativeAdContainer? get() = adStateFlow.value

    init {
        adManager.setCallback(
            callback = object : NativeAdCallback {
                override fun onAdImpression(userGroup: Pair<String, String>?) {
                    // Passes the group only when the pair's key is "UserGroup"; any other key or a
                    // null pair yields null.
                    val adsGroup = userGroup?.takeIf { (key, _) -> key == "UserGroup" }?.second
                    logger.log("ColdNativeAdsController", "Impression; AdsGroup: $adsGroup")
                    analyticsListener?.onAdImpression(unitId, adsGroup)
                }

                override fun onPaidEvent(
                    id: String,
                    sum: Double,
                    sumMicros: Double,
                    currencyCode: String,
                    source: String
                ) {
                    logger.log(
                        "ColdNativeAdsController",
                        "Paid: $sum $currencyCode; $source; $unitId"
                    )
                    // Revenue is credited in micros, not in the currency value that goes to
                    // analytics.
                    adsGroupProvider.addRevenue(AdsType.Native, sumMicros)
                    analyticsListener?.onAdPaid(unitId, sum, currencyCode, source, extras)
                }

                override fun onAdClicked() {
                    logger.log("ColdNativeAdsController", "Clicked")
                    analyticsListener?.onAdClicked(unitId)
                }
            }
        )
    }

    fun refreshIfNeeded(extras: Map<String, String>) {
        this.extras = extras
        // Extras are stored before this check, so paid events pick them up even when no load
        // starts.
        if (isLoading || !enabledState.value) return
        val current = adStateFlow.value
        // With an ad created at time T, calls before T + 3,600,000 ms return here and later ones
        // reload.
        if (current != null && current.creationTime + AUTO_REFRESH_INTERVAL > Date.now()) {
            return // not needing refresh yet
        }

        loadAd()
    }

    fun updateExtras(extras: Map<String, String>) {
        this.extras = extras
    }

    fun clearAd() {
        // Cancels a pending backoff so it cannot reload an ad after clearing.
        retryJob?.cancel()
        adState.value = null
        isLoading = false
    }

    fun loadAd() {
        // Collectors see null while the request is in flight.
        adState.value = null
        isLoading = true

        val adsGroup = adsGroupProvider.getAdsGroup(AdsType.Native)
        val userGroup = adsGroupProvider.getUserGroup()
        analyticsListener?.onAdRequested(unitId, adsGroup, userGroup)

        logger.log(
            "ColdNativeAdsController",
            "Request; AdsGroup: $adsGroup; UserGroup: $userGroup; $unitId"
        )

        adManager.loadAd(
            unitId,
            "UserGroup" to adsGroup,
            callback = object : NativeAdLoaderCallback {
                override fun onAdFailedToLoad(adError: AdError) {
                    logger.log(
                        "ColdNativeAdsController",
                        "Error ${adError.code} ${adError.message}"
                    )
                    analyticsListener?.onAdFailedToLoad(
                        unitId,
                        adError.code,
                        adError.message,
                        ""
                    )

                    failureCount++
                    // Exponential backoff, capped at 64 seconds
                    val delayTimeout = 1000L * 2.0.pow(min(6.0, failureCount)).toLong()
                    retryJob = scope.launch {
                        delay(delayTimeout)
                        withContext(Dispatchers.Main) {
                            // If disabled during the wait, the loading flag is dropped so a later
                            // refreshIfNeeded can try again.
                            if (enabledState.value) loadAd() else isLoading = false
                        }
                    }
                }

                override fun onAdLoaded(ad: NativeAd) {
                    logger.log("ColdNativeAdsController", "Loaded; $unitId")
                    analyticsListener?.onAdLoaded(unitId)

                    val newContainer = NativeAdContainer(
                        ad = ad
                    )
                    adState.value = newContainer

                    failureCount = 0.0
                    isLoading = false
                }
            }
        )
    }

    companion object {
        /**
         * One hour in milliseconds.
         */
        private const val AUTO_REFRESH_INTERVAL = 3_600_000L
    }
}
