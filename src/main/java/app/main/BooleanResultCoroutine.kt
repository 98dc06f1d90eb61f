package app.main

import timber.log.Timber
import com.trading.battle.presentation.main.MainViewModel

internal suspend fun booleanResultCoroutine(viewModel: MainViewModel): Result<Boolean> {
    // Failures are logged and returned as a failed Result rather than thrown.
    return runCatching { viewModel.sessionRepository.restoreSession() }
            .onFailure { ex ->
                Timber.e(ex)
            }
}

// The names this file reads: the session step is the refresher MainViewModel holds as pushRegistry.
private val MainViewModel.sessionRepository get() = pushRegistry
private suspend fun account.SessionRefresher.restoreSession() = refreshSession()
