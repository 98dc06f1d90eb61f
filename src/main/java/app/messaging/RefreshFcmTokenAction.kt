package app.messaging

import com.trading.battle.services.FCMService
import logging.Logger3

suspend fun FCMService.refreshFcmTokenAction(token: String) {
    // Failures are logged rather than rethrown, so the caller continues either way.
    kotlin.runCatching {
        refreshFCMTokenUseCase.checkAllowed(token)
    }.onSuccess {
        Logger3.info("Refreshed token: $it")
    }.onFailure {
        Logger3.error("Refreshed token: $it")
    }
}
