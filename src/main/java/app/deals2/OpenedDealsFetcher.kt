package app.deals2

import app.model3.NextWeekend
import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel
import app.maintenance.DealsFeedLoader as MarketRepository
import retry2.TradingRepository

class OpenedDealsFetcher(
    private val viewModel: DealsOpenedViewModel,
) {
    /**
     * Suspends until the loader returns; exceptions propagate to the caller.
     */
    suspend fun fetch(): NextWeekend =
        viewModel.marketRepository.load()
}

/**
 * Kind 2 of the deal-feed use cases: the next weekend as the trading repository reports it.
 */
suspend fun MarketRepository.load(): NextWeekend =
    repository.fetchWeekendRange() as NextWeekend
