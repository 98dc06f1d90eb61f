/*
 * Once a minute, starting after the first full minute, drops expired ads from the holder's queue
 * and marks the holder loading if the queue ends up empty.
 */
package app.rewardads

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import timber.log.Timber

internal class ExpiryChecker(
    private val holder: RewardAdHolder,
) {
    suspend fun run() {
        ticker(60000L, 60000L).consumeEach { tick ->
            with(holder) {
                // r is true only if at least one ad was removed.
                val r = ads.removeAll(ExpiredAdPredicate.EXPIRED_CHECK)
                Timber.tag("RewardAdHolder")
                Timber.d("expired $r")
                if (ads.isEmpty()) {
                    status.value = AdStatus.Loading
                }
            }
        }
    }
}
