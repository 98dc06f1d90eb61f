/*
 * Handles the full-screen lifecycle of one shown rewarded ad: it reports analytics events by
 * numeric kind and tells the caller how the show ended. The reward flag is shared with the reward
 * listener passed to show, so at dismissal it reads true only if a reward arrived first.
 */
package app.rewardads

import app.analytics.AdEventKind
import app.analytics.events.AdFormat
import app.analytics.events.AdsEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import timber.log.Timber

internal class RewardCallback(
    private val rewardState: Ref.BooleanRef,
    private val earnRequired: Boolean,
    private val manager: RewardedAdManager,
    private val onDismissed: (Boolean?) -> Unit,
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        val holder = manager.adHolder
        holder.analytics?.let {
            it.events.report(AdEventKind(holder.adUnitId, 15))
        }
    }

    override fun onAdDismissedFullScreenContent() {
        Timber.i("rADC --> Earned: ${rewardState.element}")

        // Only reward-gated shows start a cooldown, and the notifier runs in the manager's
        // lifecycle scope.
        if (earnRequired) {
            manager.scope.launch {
                CooldownNotifier(manager).run()
            }
        }

        if (rewardState.element) {
            val holder = manager.adHolder
            holder.analytics?.let {
                it.events.report(AdEventKind(holder.adUnitId, 19))
            }
        }

        onDismissed(rewardState.element)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        val holder = manager.adHolder
        holder.analytics?.let {
            it.events.report(AdEventKind(holder.adUnitId, 16))
        }
        // Null tells the caller the ad never showed, which is different from false for dismissed
        // without a reward.
        onDismissed(null)
    }

    override fun onAdImpression() {
        val holder = manager.adHolder
        holder.analytics?.let {
            it.events.report(AdEventKind(holder.adUnitId, 17))
            // Impressions are also queued to the tracker as a reward-format event.
            it.tracker.enqueue(AdsEvent(AdFormat.Reward, 0))
        }
    }

    override fun onAdShowedFullScreenContent() {
    }
}
