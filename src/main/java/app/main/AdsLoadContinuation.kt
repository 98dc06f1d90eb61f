package app.main

import app.bootstrap.ErrorLogContinuation
import com.trading.battle.presentation.main.AdsViewModel

/**
 * Collects the configuration flow, wrapped with [ErrorLogContinuation], into an [AdsFlowCollector].
 */
internal suspend fun AdsViewModel.AdsLoadContinuation() {
    val configFlow = configSource.store.repository.configFlow
    // The collector gets this view model, so each call binds a new collector to it.
    mn.t_2(configFlow, ErrorLogContinuation(12, null))
        .c(AdsFlowCollector(this, 1))
}
