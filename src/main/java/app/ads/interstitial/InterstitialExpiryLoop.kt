/*
 * Once a minute, starting a minute after run begins, removes every loaded ad that is more than an
 * hour old and logs whether any were removed.
 */
package app.ads.interstitial

import kotlinx.coroutines.channels.ticker
import timber.log.Timber

class InterstitialExpiryLoop(private val manager: InterstitialLoader) {
    suspend fun run() {
        // Drops expired ads once a minute.
        val ticker = ticker(
            delayMillis = 60000L,
            initialDelayMillis = 60000L
        )
        try {
            for (tick in ticker) {
                val removed: Boolean = manager.loadedAds.removeAll(ExpiredAdPredicate.EXPIRED_PREDICATE)
                Timber.tag("InterstitialLoader")
                Timber.d("expired $removed")

            }
        } finally {
            // Closes the ticker channel when the loop ends or is cancelled.
            ticker.cancel()
        }
    }
}
