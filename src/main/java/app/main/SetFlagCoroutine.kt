package app.main

import com.trading.battle.presentation.main.MainViewModel

object SetFlagCoroutine {
    /**
     * Always passes true and returns whatever registerGuest returns.
     */
    suspend operator fun invoke(viewModel: MainViewModel) =
        viewModel.analyticsTracker.registerGuest(true)
}
