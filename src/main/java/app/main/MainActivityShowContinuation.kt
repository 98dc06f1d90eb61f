package app.main

import com.trading.battle.presentation.main.MainActivity

/**
 * Tells the activity's view model that the activity is visible.
 */
internal suspend fun MainActivity.MainActivityShowContinuation() {
    // Paired with the hide continuation, which sets the same flag to false.
    viewModel.setVisible(true)
}
