package app.main

import com.trading.battle.presentation.main.MainViewModel

internal object SetFlagCoroutine {
    /**
     * Always passes true and returns whatever registerGuest returns.
     */
    suspend operator fun invoke(viewModel: MainViewModel) =
        viewModel.authRepository.registerGuest(true)
}
