package app.trading

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll

class LoadStateAction(
    val viewModel: LoadViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val current = viewModel.state.value
        // A state other than LoadSuccess is sent as a PlayerControl event before streaming starts.
        if (current !is LoadSuccess) {
            viewModel.events.send(value = PlayerControl(item = current))
        }

        // Skip the state read above, then hand the remaining states to the collector.
        val states = viewModel.state.dropWhile { it === current }
        // Only leading states identical to current are dropped; later repeats still pass.
        collector.emitAll(StateSource(states, 0))
    }
}
