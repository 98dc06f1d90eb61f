package app.home

import logging.Logger
import logging.Logger3
import com.trading.battle.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.notifyLoggedIn() {
        // A syncToken failure is only logged and is not rethrown.
        runCatching {
            repository.syncToken()
        }.onSuccess {
            Logger3.logger.info("NotifyLoggedIn: success")
        }.onFailure { throwable ->
            Logger.error(throwable, "notifyLoggedInUseCase")
        }
    }
