/*
 * Builds reducers for two states. The leaderboard constructor fills a TradersState with the
 * traders, the user's place and the winner count. The ads constructor fills a ConfigState from the
 * remote ads config and the ads view model.
 */
package app.traders

import app.main.ConfigState
import app.model3.TournamentStats
import app.ads.restrictions.RemoteConfigAds
import com.trading.battle.presentation.main.AdsViewModel

class TradersStateUpdate private constructor(
    private val kind: Int,
    private val data: Any,
    private val position: Int,
    private val model: Any,
) : (Any?) -> Any? {

    /** top leaderboard: (list, position, stats) */
    constructor(list: List<TopTraderModel>, i: Int, stats: TournamentStats) : this(0, list, i, stats)

    /** ads config: (ads config, frequency, model) */
    constructor(e: RemoteConfigAds, model: AdsViewModel, i: Int) : this(1, e, i, model)

    override fun invoke(o1: Any?): Any {
        // kind is fixed by the constructor used, so invoke must get a TradersState for kind 0 and
        // a ConfigState otherwise, or the cast throws.
        return when (kind) {
            0 -> { // TradersState
                val t = o1 as TradersState
                // Also clears loading, while limit, domain and hasDemoPartner are kept.
                t.copy(
                    loading = false,
                    participants = data as List<TopTraderModel>,
                    position = position,
                    winners = (model as TournamentStats).winnersNumber
                )
            }
            else -> { // ConfigState
                val e = o1 as ConfigState
                val e1 = data as RemoteConfigAds
                val i = e1.rewardCooldownSeconds.toInt()
                val adsModel = model as AdsViewModel
                // openApp becomes 0 on first open, or when appStateThree is set and the config
                // value is 3. For example, config 3 with appStateThree false stays 3.
                val i1 = if (!adsModel.firstOpen) {
                    val g1 = adsModel.appStateThree
                    val c = e1.openApp.toLong()
                    if (!g1 || c.toInt() != 3) c.toInt() else 0
                } else 0
                // The frequency argument, stored in position, becomes interstitialFrequency.
                e.copy(
                    interstitialFrequency = position,
                    openApp = i1,
                    rewardCoolDownSeconds = i
                )
            }
        }
    }
}

/**
 * The copy of ConfigState, for the ads-config reducer that calls it with named arguments.
 */
private fun ConfigState.copy(
    interstitialFrequency: Int = this.interstitialFrequency,
    openApp: Int = this.openApp,
    rewardCoolDownSeconds: Int = this.rewardCoolDownSeconds,
): ConfigState = ConfigState(isEnabled, interstitialFrequency, openApp, rewardCoolDownSeconds, unlockRewardAdAt, isShowAppOpenStateOne)
