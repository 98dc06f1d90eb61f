package deals

import app.handler.DataHandler
import app.model3.DealItem
import app.model3.Domain
import app.trading.FlowTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import timber.log.Timber
import kotlinx.coroutines.flow.flow
import retry2.FeedRepository

/**
 * The deals of one domain as the feed stream reports their changes (the store's source is the
 * FeedRepository): the stream's order events as deals, those of other domains dropped. A failed
 * stream ends the updates (logged).
 */
object DealStore {
    @Suppress("UNCHECKED_CAST")
    fun priceUpdates(store: DataHandler, domain: Domain): Flow<DealItem> = (flow<Any?> {
        // Kind 4 keeps the order events, kind 5 turns each into a DealItem.
        (store.target as FeedRepository).subscribe().collect(FlowTransform(FlowTransform(this, 5), 4))
    } as Flow<DealItem>).filter { it.domain == domain.name }.catch { Timber.e(it) }
}
