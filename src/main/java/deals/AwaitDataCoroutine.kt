/*
 * Collects the flow from the view model's create factory, handing each emission to a
 * TraderDealsUpdater of kind 1.
 */
package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel

internal class AwaitDataCoroutine(
    private val viewModel: TraderDealsViewModel
) {
    suspend fun run() {
        (viewModel.create.create() as kotlinx.coroutines.flow.Flow<*>)
            .collect(TraderDealsUpdater(viewModel, 1))
    }
}
