package app.tournament

import com.trading.battle.presentation.home.tournament.TournamentViewModel

class AwaitJob(
    private val viewModel: TournamentViewModel
) {
   /**
    * The player's ticket count (the mode-2 adapter's fetch, as home's loadTickets reads it);
    * RefreshAndRouteJob casts the result to Number.
    */
   suspend fun run() = viewModel.dealsRepository.fetch()
}
