/*
 * Calls repository.syncToken, logging success at info level and any failure at error level without
 * propagating it.
 */
package app.home

import timber.log.Timber
import com.trading.battle.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.notifyLoggedIn() {
        runCatching {
            repository.syncToken()
        }.onSuccess {
            Timber.i("NotifyLoggedIn: success")
        }.onFailure { throwable ->
            Timber.e(throwable, "notifyLoggedInUseCase")
        }
    }
