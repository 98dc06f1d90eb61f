/*
 * Loads the active tournaments through getTournamentsUseCase; loadTournaments calls it on
 * Dispatchers.IO.
 */
package app.tournament4

import app.model3.Tournament
import com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel

internal suspend fun TournamentsListViewModel.fetchTournaments(): List<Tournament> =
    getTournamentsUseCase.loadActiveTournaments()
