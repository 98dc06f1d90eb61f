package app.main

import com.trading.battle.presentation.main.MainViewModel

internal object SetFlagCoroutine {
    /**
     * Always passes true. A new user gets the global tournament's initial balance (the amount the
     * main screen shows once, as pendingDuration), anyone else null.
     */
    suspend operator fun invoke(viewModel: MainViewModel): Double? =
        if (viewModel.authRepository.registerGuest(true))
            runCatching { viewModel.tradingService.candleSource.fetchSettings().globalInitialBalance }.getOrNull()
        else null
}
