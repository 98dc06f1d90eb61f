/*
 * Collects the tournament config store's source flow, handing each value to a TradingEffectHandler
 * of kind 0.
 */
package app.tournament5

import com.trading.battle.presentation.home.tournament.trading.TournamentTradingViewModel

suspend fun collectInitialState(viewModel: TournamentTradingViewModel) {
    viewModel.tournamentConfig.store.source.flow
        .collect(TradingEffectHandler(viewModel, 0))
}
