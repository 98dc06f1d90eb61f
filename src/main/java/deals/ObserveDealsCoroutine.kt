/*
 * Observes product details from the repository and wraps that flow in a chain of steps, a
 * ViewModelFlow, a dispatcher switch and an ErrorHandler. It then collects the result into a
 * TraderDealsUpdater of kind 0.
 */
package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel
import app.bootstrap.ErrorHandler
import common.FlowStep
import flows.ViewModelFlow
import jn.n0_2

internal class ObserveDealsCoroutine(
    private val viewModel: TraderDealsViewModel
) {
    suspend fun run() {
        val deals = viewModel.productDetailsRepository.observe()
        val transformed = mn.p_2(mn.r_2(DealsStep(2, null), deals), FlowStep(6, null))
        val onDispatcher = com.bytedance.sdk.openadsdk.core.l_2.r(
            ViewModelFlow(transformed, viewModel, 9),
            n0_2.c
        )
        mn.t_2(onDispatcher, ErrorHandler(11, null))
            .collect(TraderDealsUpdater(viewModel, 0))
    }
}
