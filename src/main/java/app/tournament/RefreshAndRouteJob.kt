/*
 * Reads the ticket count on the IO dispatcher, clears the error and then routes. A premium user
 * goes straight to onTournamentChanged with the monthly tournament. Others get SelectTournament
 * when the count is positive, or NoOp otherwise. A failed fetch or a result that is not a Number
 * applies SET_TIMER.
 */
package app.tournament

import app.battle.update
import app.tournament.TournamentReducer.Companion.CLEAR_ERROR
import app.tournament.TournamentReducer.Companion.SET_TIMER
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.tournament.TournamentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes tournament data and routes the user
 * to the appropriate navigation event.
 */
class RefreshAndRouteJob(
    private val viewModel: TournamentViewModel
) {
    suspend fun run() {
        runCatching {
            (withContext(Dispatchers.IO) {
                AwaitJob(viewModel).run()
            } as Number).toInt()
        }.onSuccess { newItemsCount ->
            viewModel.uiState update CLEAR_ERROR
            val tournament = viewModel.uiState.value

            // Premium ignores the count. Both branches need activeTournamentMonth to be set, and
            // because this runs after runCatching, a null here throws rather than reaching
            // onFailure.
            if (tournament.isPremium) {
                viewModel.onTournamentChanged(tournament.activeTournamentMonth!!)
            } else {
                val currentUiState = viewModel.navigationEvents
                if (newItemsCount > 0) {
                    currentUiState.send(SelectTournament(tournament.activeTournamentMonth!!))
                } else {
                    currentUiState.send(NoOp.INSTANCE)
                }
            }
        }.onFailure {
            viewModel.uiState update SET_TIMER
        }
    }
}
