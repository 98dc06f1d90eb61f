/*
 * Shows queued rewarded ads and enforces a cooldown between reward-gated shows. Two loops start
 * once the activity reaches started: a ticker that counts the cooldown down each second, and a
 * collector that recomputes it from the holder's load state, so both write the same counter.
 * showAd takes the next ad from the holder and attaches a RewardCallback and a reward listener
 * that share one flag.
 */
package app.rewardads

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.core.CallbackAdapter
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RewardedAdManager(
    context: Activity,
    val adHolder: RewardAdHolder,
) {
    private val context: Context = context
    /**
     * Throws ClassCastException unless the activity is a ComponentActivity, and its lifecycle
     * scope owns every coroutine started here.
     */
    private val activity = context as ComponentActivity
    internal val scope = activity.lifecycleScope
    /**
     * Defaults to 300 seconds.
     */
    internal var cooldownSeconds = 5.minutes.inWholeSeconds.toInt()
    internal val cooldownFlow = MutableStateFlow(0)
    internal val cooldownState: StateFlow<Int> = cooldownFlow.asStateFlow()
    internal val statusFlow = MutableStateFlow<AdState>(IdleAdState.DEFAULT)
    internal val statusState: StateFlow<AdState> = statusFlow.asStateFlow()

    internal var pendingCallback: ((Long) -> Unit)? = null

    init {
        scope.launchWhenStarted {
            CooldownTicker(this@RewardedAdManager).run()
        }
        scope.launchWhenStarted {
            StateCollector(this@RewardedAdManager).collect()
        }
    }

    fun showAd(
        onDismissed: (Boolean?) -> Unit,
        earnRequired: Boolean,
    ) {
        if (!adHolder.enabled) {
            Timber.i("rADC --> Disabled")
            onDismissed(true)
            scope.launch {
                CooldownNotifier(this@RewardedAdManager).run()
            }
            return
        }

        // During a cooldown, a reward-gated request returns without calling onDismissed at all.
        if (cooldownFlow.value > 0 && earnRequired) {
            Timber.i("rADC --> Disabled")
            return
        }

        var rewardedAd = adHolder.ads.poll()?.ad

        // Polling may empty the queue, so the holder is flagged as loading before the null check.
        if (adHolder.ads.isEmpty()) {
            adHolder.status.value = AdStatus.Loading
        }

        if (rewardedAd == null) {
            onDismissed(null)
            Timber.i("rADC --> Null")
            return
        }

        Timber.i("rADC --> Show")
        val rewardState = Ref.BooleanRef()
        rewardedAd.fullScreenContentCallback = RewardCallback(
            rewardState,
            earnRequired,
            this,
            onDismissed,
        )
        rewardedAd.show(
            activity,
            CallbackAdapter(rewardState),
        )
    }
}
