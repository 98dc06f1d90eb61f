/*
 * Callback for the native ad cache. Kind 0 handles a finished load by pooling the ad and serving
 * pending requests that still lack an ad. Any other kind reports whether a cached ad has expired.
 */
package app.ads4

import com.google.android.gms.ads.nativead.NativeAd
import java.util.Date

internal class AdCacheFiller(
    private val cache: NativeAdsController,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val special = value as NativeAd?
                if (special != null) {
                    cache.pool.offer(LoadedNativeAd(special))
                }
                for (entry in cache.pendingRequests.entries) {
                    val key = entry.key
                    val request = entry.value
                    val pool = cache.loadedAds
                    if (pool[key] == null) {
                        val ad = cache.pool.poll()
                        if (ad == null) continue
                        pool[key] = ad
                        request.onSuccess(ad)
                        // Each served request starts another load to refill the pool.
                        cache.loadNextAd()
                    }
                }
                cache.loading = false
                Unit
            }

            else -> {
                val ad = value as LoadedNativeAd
                // Example: an ad loaded at 1000 ms with a 60000 ms cache duration counts as
                // expired once now exceeds 61000.
                ad.loadedAt.time + cache.cacheDurationMs < Date().time
            }
        }
    }

}
