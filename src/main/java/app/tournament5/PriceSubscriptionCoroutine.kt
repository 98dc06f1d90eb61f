/*
 * Collects DealStore price updates for the chart's current domain, handing each one to a
 * TradingEffectHandler of kind 1.
 */
package app.tournament5

import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel
import deals.DealStore

suspend fun subscribePrice(viewModel: TournamentTradingViewModel) {
    DealStore.priceUpdates(
        viewModel.dealStore,
        viewModel.chartState.value.domain
    ).collect(TradingEffectHandler(viewModel, 1))
}
