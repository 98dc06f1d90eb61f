package app.home

import androidx.lifecycle.viewModelScope
import app.model3.Cancel
import app.model3.Command
import app.model3.DomainRate
import app.model3.MessageReceived
import app.model3.Start
import app.model3.Wrapped
import app.session.PendingCommands
import app.util.StateUpdates
import com.bytedance.sdk.openadsdk.core.l_2
import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Routes each Command from the shared command flow to the view model.
 */
internal class HomeEventHandler2(
    private val viewModel: HomeViewModel
) : FlowCollector<Command> {

    override suspend fun emit(value: Command) {
        // Start launches onStart in viewModelScope, so later commands are not held up.
        when (value) {
            is MessageReceived -> {
                // Drop the pending copy before forwarding the message
                (l_2.p(viewModel.pendingHolder.state) as? PendingCommands)?.messageReceived = null
                viewModel.navigationEvents.send(HomeNavigationEvent(value.message))
            }
            is Wrapped -> {
                (l_2.p(viewModel.pendingHolder.state) as? PendingCommands)?.wrapped = null
                // As with MessageReceived, the pending copy is dropped before handling.
                viewModel.handleWrapped(value)
            }
            is Start -> viewModel.viewModelScope.launch { viewModel.onStart() }
            is DomainRate -> StateUpdates.update(viewModel.uiState) { it.copy(rate = value.rate) }
            is Cancel -> viewModel.onCancel()
        }
    }
}
