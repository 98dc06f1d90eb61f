package com.trading.battle.presentation.main

import androidx.lifecycle.ViewModel
import app.achievements.StoreSettingUseCase
import app.core.TraceEncoder
import app.coroutine3.ValueHolder
import app.filter.Predicate
import app.handler.DataHandler
import app.main.ConfigState
import app.wrapper.ResultWrapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import logging.Logger3
import retry2.AppPreferences

/**
 * The main screen's ads settings (app/di builds it; MainActivity reads it): the ads state the
 * activity's ad components follow, set from the remote config's ad settings, and the reward ad's
 * unlock time, stored when a reward was received.
 */
class AdsViewModel(
    private val storeSettingUseCase: StoreSettingUseCase,
    private val deviceIdHolder: ValueHolder,
    private val consentHandler: Any,
    val authRepository: ResultWrapper,
    private val predicate: Predicate,
    private val deviceIdValue: ValueHolder,
    private val dataHandler: DataHandler,
    private val traceEncoder: TraceEncoder,
    private val adLoader: ResultWrapper
) : ViewModel() {

    private val prefs get() = (adLoader.target as AppPreferences).localPreferences.prefs

    val adsState = MutableStateFlow(
        ConfigState(true, 0, 0, MIN_COOLDOWN_SECONDS, prefs.getLong(KEY_UNLOCK_REWARD_AD_AT, 0L), false)
    )

    /** The app's first open: no ad settings were applied before on this install. */
    val firstOpen: Boolean = !prefs.getBoolean(KEY_ADS_CONFIGURED, false)

    /** Whether the app-open ad's setting 3 is turned off (openApp 3 becomes 0). */
    val appStateThree: Boolean = false

    /**
     * Reads the ad settings of the remote config. On the first open the app-open ad is off, and
     * the interstitial too when first_start_disable_interstitial is set.
     */
    fun reloadAds() {
        val config = FirebaseRemoteConfig.getInstance()
        val frequency = config.getValue("config_interstitial_frequency").asLong().toInt()
        val cooldown = config.getValue("config_reward_cooldown_seconds").asLong().toInt().coerceAtLeast(MIN_COOLDOWN_SECONDS)
        val openApp = config.getValue("config_open_app").asLong().toInt()
        val disableOnStart = config.getValue("first_start_disable_interstitial").asBoolean()
        val interstitialFrequency = if (firstOpen && disableOnStart) 0 else frequency
        val openAppSetting = if (firstOpen || (appStateThree && openApp == 3)) 0 else openApp
        adsState.update {
            ConfigState(it.isEnabled, interstitialFrequency, openAppSetting, cooldown, it.unlockRewardAdAt, it.isShowAppOpenStateOne)
        }
        prefs.edit().putBoolean(KEY_ADS_CONFIGURED, true).apply()
        Logger3.log("ads config: $interstitialFrequency $openAppSetting $cooldown")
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
        const val MIN_COOLDOWN_SECONDS = 30
        const val KEY_UNLOCK_REWARD_AD_AT = "unlock_reward_ad_at"
        const val KEY_ADS_CONFIGURED = "ads_configured"
    }
}
