/*
 * Every five seconds, starting at once, runs LoadAdCoroutine on the main thread while the loader
 * is enabled and the initializer flag is set.
 */
package app.ads.interstitial

import ads.MobileAdsInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.withContext

class InterstitialShowLoop(private val manager: InterstitialLoader) {
    suspend fun run() {
        val ticker = ticker(
            delayMillis = 5000L,
            initialDelayMillis = 0L
        )
        try {
            for (tick in ticker) {

                // A skipped tick is not retried; the next try waits for the following tick.
                if (!MobileAdsInitializer.initializing.get() || !manager.enabled) continue

                withContext(Dispatchers.Main) {
                    LoadAdCoroutine(manager, null).invokeSuspend(Unit)
                }
            }
        } finally {
            ticker.cancel()
        }
    }
}
