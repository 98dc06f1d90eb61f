package app.deals2

import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel

/**
 * The trade events of the deals (what the TP/SL and multiplier dialogs emit through
 * app.locale.ValueFetcher into the trade memory source), each handed to the view model's event
 * branch (DealsOpenedHandler kind 1).
 */
class OpenedDealsLoader(
    private val viewModel: DealsOpenedViewModel
) {
    /**
     * The events are a hot shared flow, so this suspends until the view model's scope ends.
     */
    suspend fun run() {
        viewModel.tradeRepository.service.tradeMemorySource.selected
            .collect(DealsOpenedHandler(viewModel, 1))
    }
}
