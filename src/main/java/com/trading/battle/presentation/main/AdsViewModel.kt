package com.trading.battle.presentation.main

import androidx.lifecycle.ViewModel
import app.achievements.StoreSettingUseCase
import app.core.TraceEncoder
import app.coroutine3.ValueHolder
import app.filter.Predicate
import app.handler.DataHandler
import app.main.AdsLoadContinuation
import app.main.AdsPremiumCheckContinuation
import app.main.ConfigState
import app.wrapper.ResultWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retry2.AppPreferences

/**
 * The main screen's ads settings (app/di builds it; MainActivity reads it): the ads state the
 * activity's ad components follow, set from the player's premium flag and the remote config's ad
 * settings, and the reward ad's unlock time, stored when a reward was received.
 */
class AdsViewModel(
    val consentSource: StoreSettingUseCase,
    private val deviceIdHolder: ValueHolder,
    private val consentHandler: Any,
    val authRepository: ResultWrapper,
    private val predicate: Predicate,
    private val deviceIdValue: ValueHolder,
    val configSource: DataHandler,
    private val traceEncoder: TraceEncoder,
    private val adLoader: ResultWrapper
) : ViewModel() {

    private val prefs get() = (adLoader.target as AppPreferences).localPreferences.prefs

    @JvmField
    val adsState = MutableStateFlow(
        ConfigState(true, 0, 0, 0, prefs.getLong(KEY_UNLOCK_REWARD_AD_AT, 0L), false)
    )

    /** The app's first open: home has not been shown on this install yet (HomeViewModel clears the flag). */
    @JvmField
    val firstOpen: Boolean = prefs.getBoolean("key_first_open", true)

    /** Whether the app-open ad's setting 3 is turned off (openApp 3 becomes 0). */
    val appStateThree: Boolean = false

    /** The player's premium flag (no ads for a premium player), then the remote config's ad settings. */
    suspend fun reloadAds() {
        AdsPremiumCheckContinuation()
        AdsLoadContinuation()
    }

    /** A reward was received: the reward ad stays locked for the cooldown (unlock in epoch seconds). */
    fun onRewardReceived() {
        val unlockAt = System.currentTimeMillis() / 1000 + adsState.value.rewardCoolDownSeconds
        prefs.edit().putLong(KEY_UNLOCK_REWARD_AD_AT, unlockAt).apply()
        adsState.update {
            ConfigState(it.isEnabled, it.interstitialFrequency, it.openApp, it.rewardCoolDownSeconds, unlockAt, it.isShowAppOpenStateOne)
        }
    }

    private companion object {
        const val KEY_UNLOCK_REWARD_AD_AT = "unlock_reward_ad_at"
    }
}
