package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel

internal class FetchDealsCoroutine(
    private val viewModel: TraderDealsViewModel
) {
    suspend fun run(): Any? {
        // domain and uid are read from the state at call time, so they must be set before
        // fetching.
        val state = viewModel.uiState.value
        return viewModel.dealsRepository.fetchProductDetails(state.domain, state.uid)
    }
}
