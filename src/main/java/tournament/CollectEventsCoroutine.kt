/*
 * Collects the navigator's flow of DomainBase events into SelectionEventCollector, suspending
 * until that flow completes or the coroutine is cancelled.
 */
package tournament

import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

class CollectEventsCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run() {
        (model.navigator.provideValue() as kotlinx.coroutines.flow.Flow<app.model3.DomainBase>).collect(SelectionEventCollector(model))
    }
}
