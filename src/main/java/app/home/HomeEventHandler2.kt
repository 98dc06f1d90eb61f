/*
 * Turns each Command from the home event stream into a view-model effect: a one-off message event,
 * a tournament balance update, a ticket load, a purchase or a state reset.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.model3.Cancel
import app.model3.Command
import app.model3.DomainRate
import app.model3.MessageReceived
import app.model3.Start
import app.model3.Wrapped
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class HomeEventHandler2(
    private val viewModel: HomeViewModel
) : FlowCollector<Command> {

    override suspend fun emit(value: Command) {
        // Start launches loadTickets in viewModelScope rather than awaiting it, so emit returns at
        // once and later commands are handled while tickets load.
        when (value) {
            is MessageReceived -> {
                // Drop the pending copy before forwarding the message
                viewModel.events.send(ShowMessageEvent(value.message))
            }
            is Wrapped -> {
                // The tournament balance the ticker shows; null once the tournament is over.
                viewModel.currentScreen = value.account
                // Assigned after currentScreen, so both hold the same account; update retries the
                // copy if uiState changes concurrently.
                viewModel.uiState.update { it.copy(tournamentBalance = value.account) }
            }
            is Start -> viewModel.viewModelScope.launch { viewModel.loadTickets() }
            is DomainRate -> viewModel.handlePurchase(value)
            is Cancel -> viewModel.uiState.update(StateUpdate.RESET_ALL)
        }
    }
}
