package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel

internal class FetchAccountCoroutine(
    private val viewModel: TraderDealsViewModel
) {
    /**
     * Returns an untyped value; callers cast it to TradeParams.
     */
    suspend fun run(): Any? = viewModel.profileRepository.dataSource.fetch()
}
