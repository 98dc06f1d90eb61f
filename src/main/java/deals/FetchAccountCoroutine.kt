package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel
import app.billing2.ServiceHolder
import retry2.TradingRepository

internal class FetchAccountCoroutine(
    private val viewModel: TraderDealsViewModel
) {
    /**
     * Returns an untyped value; callers cast it to TradeParams.
     */
    suspend fun run(): Any? = viewModel.profileRepository.dataSource.fetch()
}

// The holder's trading repository and its fetch of the trading params (the multipliers among them), under the names
// read above.
private val ServiceHolder.dataSource get() = api
private suspend fun TradingRepository.fetch() = fetchSettings()
