// Stand-in for the rewarded-ads controller of the ads library (ua.wc.ads_controller.rewarded), which
// is not in the tree, as no ad SDK is served here: no ad ever loads, so every show ends unrewarded.
package ua.wc.ads_controller.rewarded

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Shows rewarded ads; [state] tells whether one is ready. */
interface RewardedAdsController {
    val state: StateFlow<RewardedAdsControllerImpl.State>

    /** Seconds until the next ad may be shown. */
    fun cooldownSeconds(): StateFlow<Int>

    /** Shows the ad of [adsKey]; [onResult] gets whether the user earned the reward. */
    fun showAd(adsKey: String, onResult: (Boolean?) -> Unit)
}

class RewardedAdsControllerImpl : RewardedAdsController {
    enum class State { Loading, Pending, NoFill }

    override val state: StateFlow<State> = MutableStateFlow(State.NoFill)

    private val cooldown = MutableStateFlow(0)

    override fun cooldownSeconds(): StateFlow<Int> = cooldown

    override fun showAd(adsKey: String, onResult: (Boolean?) -> Unit) = onResult(false)
}

/** [RewardedAdsController.showAd] under the name some screens call it. */
fun RewardedAdsController.showRewardedAd(key: String, onResult: (Boolean?) -> Unit) = showAd(key, onResult)

/** Where a rewarded ad is shown from; the stand-in holds nothing of it. */
class AdDomain

/** [RewardedAdsController.showAd] from [domain]. */
fun RewardedAdsController.showRewardedAd(domain: AdDomain, adsKey: String, onResult: (Boolean?) -> Unit) = showAd(adsKey, onResult)
