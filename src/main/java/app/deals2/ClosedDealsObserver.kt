/*
 * Collects the paging source into a ClosedDealsCollector in mode 1 until the coroutine ends.
 */
package app.deals2

import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel

suspend fun DealsClosedViewModel.observeClosedDeals() {
    openDealsRepository.source.createPagingSource()
        .collect(ClosedDealsCollector(this, 1))
}
