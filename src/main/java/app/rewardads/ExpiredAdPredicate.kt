/*
 * Treats a loaded ad as expired once more than sixty minutes have passed since it loaded.
 */
package app.rewardads

import java.util.Date
import kotlin.time.Duration.Companion.minutes

internal object ExpiredAdPredicate {
    val EXPIRED_CHECK = fun LoadedRewardedAd.(): Boolean {
        return loadTime.time + 60.minutes.inWholeMilliseconds < Date().time
    }
}
