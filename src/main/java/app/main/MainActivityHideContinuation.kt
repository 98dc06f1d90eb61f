package app.main

import com.trading.battle.presentation.main.MainActivity

/**
 * Tells the activity's view model that the activity is hidden.
 */
internal suspend fun MainActivity.MainActivityHideContinuation() {
    // Paired with the show continuation, which sets the same flag to true.
    viewModel.setVisible(false)
}
