package app.deals2

import app.model3.NextWeekend
import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel

class OpenedDealsFetcher(
    private val viewModel: DealsOpenedViewModel,
) {
    /**
     * Suspends until the loader returns; exceptions propagate to the caller.
     */
    suspend fun fetch(): NextWeekend =
        viewModel.weekendLoader.load()
}
