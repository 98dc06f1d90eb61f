package com.trading.battle.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.achievements.StoreSettingUseCase
import app.core.TraceEncoder
import app.coroutine3.ReferrerValueHolder
import app.filter.Predicate
import app.handler.DataHandler
import app.main.AdsLoadContinuation
import app.main.AdsPremiumCheckContinuation
import app.main.AdsRewardSaveContinuation
import app.main.ConfigState
import app.wrapper.ResultWrapper
import dorvaren.ui.MultiRoleHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * MainActivity's ad settings: whether ads show at all (off for premium users), the interstitial
 * frequency, the app-open setting and the rewarded-ad cooldown from the remote config, and when the
 * next rewarded ad unlocks. The arguments come in the order app/di's SwitchingProvider passes them.
 */
class AdsViewModel(
    // Its dataStore holds the premium flag read by AdsPremiumCheckContinuation.
    @JvmField val consentSource: StoreSettingUseCase,
    @JvmField val gdprRequested: ReferrerValueHolder,
    // Reads "unlock_reward_ad_at".
    @JvmField val unlockRewardAdAt: MultiRoleHandler,
    // Writes "unlock_reward_ad_at" (AdsRewardSaveContinuation).
    @JvmField val authRepository: ResultWrapper,
    @JvmField val readyToShowAppOpen: Predicate,
    @JvmField val setGdprRequested: ReferrerValueHolder,
    @JvmField val updateTimeShowOpenApp: DataHandler,
    @JvmField val installSource: TraceEncoder,
    // Its store's repository gives the remote ads config flow (AdsLoadContinuation).
    @JvmField val configSource: ResultWrapper,
) : ViewModel() {

    /** Ads on, an interstitial every 4th time, no app-open ad, a 300 s reward cooldown, unlocked. */
    @JvmField
    val adsState = MutableStateFlow(ConfigState(true, 4, 0, 300, 0L, false))

    /** The first open of the app shows no interstitial and no app-open ad. */
    @JvmField
    var firstOpen: Boolean = false

    /** With it set, the app-open setting 3 counts as 0. */
    @JvmField
    var appStateThree: Boolean = false

    init {
        viewModelScope.launch { AdsLoadContinuation() }
    }

    /** Rereads the premium flag (ads stay off for premium users); runs on every resume. */
    suspend fun reloadAds() {
        AdsPremiumCheckContinuation()
    }

    /**
     * A rewarded ad was watched: the next one unlocks after the cooldown, in epoch seconds as
     * RewardedAdManager's CooldownNotifier counts them.
     */
    fun onRewardReceived() {
        val unlockAt = System.currentTimeMillis() / 1000 + adsState.value.rewardCoolDownSeconds
        adsState.update { ConfigState.copy(it, false, 0, 0, 0, unlockAt, 47) }
        viewModelScope.launch { AdsRewardSaveContinuation(unlockAt) }
    }
}
