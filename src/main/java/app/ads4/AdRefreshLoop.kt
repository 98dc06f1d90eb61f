/*
 * Every five seconds, starting at once, loads another ad on the main thread while the initializer
 * flag and the controller's enabled flag are set.
 */
package app.ads4

import ads.MobileAdsInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.withContext

internal suspend fun NativeAdsController.adRefreshLoop() {
    ticker(5000, 0).consumeEach { tick ->
        if (MobileAdsInitializer.initializing.get() && enabled) {
            withContext(Dispatchers.Main) {
                loadNextAd()
            }
        }
    }
}
