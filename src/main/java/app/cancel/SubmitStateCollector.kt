/*
 * Sends a TimerStart event carrying the timeLeft read from the state at call time, which starts
 * the dialog's countdown.
 */
package app.cancel

import com.trading.battle.presentation.home.tournament.deals.dialogs.cancel.CancelBadDealViewModel

class SubmitStateCollector(
    private val viewModel: CancelBadDealViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(
            TimerStart(viewModel.uiState.value.timeLeft)
        )
    }
}
