/*
 * Handles selection events from the navigator. A DomainChecked event for the domain already in
 * state shows winners, starts a reload in the view model scope and restarts observation after 500
 * ms. Other event types are ignored.
 */
package tournament

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import app.model3.DomainChecked
import app.model3.DomainBase as SelectionEvent
import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SelectionEventCollector(private val model: TournamentInfoViewModel) : FlowCollector<SelectionEvent> {
    override suspend fun emit(value: SelectionEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: SelectionEvent) {
        when (event) {
            is DomainChecked -> {
                // Only names are compared, so a different domain object with the same name still
                // matches; events for other domains do nothing.
                if (event.domain.name == model.state.value.domain.name) {
                    model.state.update(StateReducer.WINNERS_VISIBLE)
                    // This is launched separately so the reset runs alongside. restartObserving
                    // waits only for the fixed 500 ms delay, not for the reset.
                    model.viewModelScope.launch {
                        ReloadCoroutine(model).run()
                    }
                    // The delay suspends this collector, so the next event is not handled until
                    // restartObserving has been called.
                    delay(500L)
                    model.restartObserving()
                }
            }
        }
    }
}
