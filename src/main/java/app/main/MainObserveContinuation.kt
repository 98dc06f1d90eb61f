package app.main

import com.trading.battle.presentation.main.MainViewModel

/**
 * Sends the event emitted when a stored value is present.
 */
internal suspend fun MainViewModel.MainObserveContinuation() {
    // Launched by the run step only when the cached remote config check returns false.
    eventChannel.trySend(RequestSessionContinuation.VALUE_PRESENT)
}
