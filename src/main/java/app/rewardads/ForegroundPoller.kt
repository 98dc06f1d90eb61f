/*
 * Every five seconds, starting at once, runs LoadRewardedAdCoroutine for the holder on the main
 * dispatcher, but only while MobileAdsInitializer reports initializing and the holder is enabled.
 */
package app.rewardads

import ads.MobileAdsInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.withContext

internal class ForegroundPoller(
    private val loader: RewardAdHolder,
) {
    suspend fun run()  {
        ticker(5000L, 0L).consumeEach { tick ->
            if (MobileAdsInitializer.initializing.get()) {
                if (loader.enabled) {
                    withContext(Dispatchers.Main) {
                        LoadRewardedAdCoroutine(loader, null).invokeSuspend(Unit)
                    }
                }
            }
        }
    }
}
