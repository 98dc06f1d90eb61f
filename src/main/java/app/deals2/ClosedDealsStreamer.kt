/*
 * Passes each deal command, read through a shared-flow view, to a ClosedDealsCollector in mode 2.
 */
package app.deals2

import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel
import kotlinx.coroutines.flow.asSharedFlow

suspend fun DealsClosedViewModel.streamClosedDeals() {
    dealCommands
        .asSharedFlow()
        .collect(ClosedDealsCollector(this, 2))
}
