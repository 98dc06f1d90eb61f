package app.rewardads

import kotlinx.coroutines.channels.ticker
import logging.Logger

internal class ExpiryChecker(
    private val holder: RewardAdHolder,
) {
    suspend fun run() {
        // The first check runs one minute after start, then every minute. An emptied queue
        // switches status to Loading.
        for (tick in ticker(60000L, 60000L)) {
            with(holder) {
                val r = ads.removeAll(ExpiredAdPredicate.EXPIRED_CHECK)
                Logger.tag("RewardAdHolder")
                Logger.debug("expired $r")
                if (ads.isEmpty()) {
                    statusFlow.value = AdLoadState.Loading
                }
            }
        }
    }
}
