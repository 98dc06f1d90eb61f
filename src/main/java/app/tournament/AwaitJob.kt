package app.tournament

import com.trading.battle.presentation.home.tournament.TournamentViewModel

class AwaitJob(
    private val viewModel: TournamentViewModel
) {
   /**
    * Returns whatever fetch returns; RefreshAndRouteJob casts the result to Number.
    */
   suspend fun run() = viewModel.tradeRepository.fetch()
}
