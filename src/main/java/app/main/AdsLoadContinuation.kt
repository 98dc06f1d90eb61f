package app.main

import app.ads.restrictions.RemoteConfigAds
import app.bootstrap.ErrorLogContinuation
import app.config.RemoteDataRepository
import app.handler.DataHandler
import com.trading.battle.presentation.main.AdsViewModel
import device.DeviceIdProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Collects the configuration flow, wrapped with [ErrorLogContinuation], into an [AdsFlowCollector].
 */
internal suspend fun AdsViewModel.AdsLoadContinuation() {
    val configFlow = configSource.store.repository.configFlow
    // The collector gets this view model, so each call binds a new collector to it.
    configFlow.catch(ErrorLogContinuation(12, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect(AdsFlowCollector(this, 1))
}

// The names this file reads: the ads settings of the remote config (the RemoteDataRepository of the
// view model's DeviceIdProvider), read at each collection as RemoteConfigAds.
private val DataHandler.store get() = target as DeviceIdProvider
private val DeviceIdProvider.repository get() = firebaseRemoteSource
private val RemoteDataRepository.configFlow get() = flow<Any?> {
    emit(RemoteConfigAds(remoteConfig.getValue("config_interstitial_frequency").asLong(), remoteConfig.getValue("config_reward_cooldown_seconds").asLong(),
        remoteConfig.getValue("config_open_app").asLong(), remoteConfig.getValue("first_start_disable_interstitial").asBoolean()))
}
