package app.deals2

import app.model3.DealItem
import app.trading.FlowTransform
import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import retry2.FeedRepository

/**
 * The opened deals' live updates: the feed's order events as deals, each handed to the view
 * model's deal branch (DealsOpenedHandler kind 0), which adds, updates or drops it in the list.
 */
class OpenedDealsStateCollector(
    private val viewModel: DealsOpenedViewModel
) {
    /**
     * Suspends for as long as the feed stream runs; it ends with the view model's scope.
     */
    suspend fun run() {
        val feed = viewModel.userRepository.target as FeedRepository
        @Suppress("UNCHECKED_CAST")
        val deals = flow<Any?> {
            // Kind 4 keeps the order events, kind 5 turns each into a DealItem.
            feed.subscribe().collect(FlowTransform(FlowTransform(this, 5), 4))
        } as Flow<DealItem>
        @Suppress("UNCHECKED_CAST")
        deals
            .onStart(ObserveDealStart(2, null) as suspend FlowCollector<DealItem>.() -> Unit)
            .onEach(ObserveDealUpdate(2, null) as suspend (DealItem) -> Unit)
            .flowOn(Dispatchers.IO)
            .collect(DealsOpenedHandler(viewModel, 0))
    }
}
