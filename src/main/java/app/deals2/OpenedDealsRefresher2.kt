package app.deals2

import app.model3.CurrencyPairRate
import app.model3.DealItem
import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import retry2.RatesLoader
import retry2.TradingRepository

/**
 * The prices of the opened deals' pairs, each handed to the view model's price branch
 * (DealsOpenedHandler kind 2), which recalculates the profit of the deals on that pair.
 */
class OpenedDealsRefresher2(
    private val viewModel: DealsOpenedViewModel
) {
    suspend fun run() {
        val repository = viewModel.priceRepository.repository
        @Suppress("UNCHECKED_CAST")
        prices(repository)
            .onStart(PriceObserver(2, null) as suspend FlowCollector<CurrencyPairRate>.() -> Unit)
            .flowOn(Dispatchers.IO)
            .collect(DealsOpenedHandler(viewModel, 2))
    }

    /**
     * The current rates of the pairs listed now, once a second (the handler recalculates a deal
     * at most about once a second); nothing is asked while the list is empty.
     */
    private fun prices(repository: TradingRepository): Flow<CurrencyPairRate> = flow {
        while (true) {
            val pairs = (viewModel.uiState.value.data as List<DealItem>).map { it.currencyPair.pair }.toSet()
            if (pairs.isNotEmpty()) {
                RatesLoader(repository, pairs).load().forEach { emit(it) }
            }
            delay(1000L)
        }
    }
}
