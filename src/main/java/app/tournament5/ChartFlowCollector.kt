/*
 * Turns the feed repository's trade-memory stream into a chart source tied to the view model,
 * passes it through a chain of wrapping calls with action, error-handler and error-log objects,
 * and collects the result into a ChartDataCollector.
 */
package app.tournament5

import app.battle.flow.ChartSourceFlow
import app.bootstrap.ErrorHandler
import app.bootstrap.ErrorLogContinuation
import com.bytedance.sdk.openadsdk.core.l_2
import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import retry2.FeedRepository

// Builds the chart source flow from the repository and feeds it into the view model.
internal class ChartFlowCollector(private val viewModel: TournamentTradingViewModel) {

    suspend fun collect() {
        // Throws ClassCastException if the clock's target is not a FeedRepository.
        val repository = viewModel.clock.target as FeedRepository
        val source = ChartSourceFlow(repository.observeTradeMemory(), viewModel, chartSource = 8)
        val dispatched = l_2.r(source, jn.n0_2.c)
        val started = mn.r_2(ObserveCandlesticksStartAction(2, null), dispatched)
        val observed = l_2.u(ObserveCandlesticksAction(2, null), started)
        mn.t_2(mn.p_2(observed, ErrorHandler(5, null)), ErrorLogContinuation(10, null))
            .c(ChartDataCollector(viewModel))
    }
}
