/*
 * Handles a chosen tournament by syncing its prizes; on success it marks the list entry with the
 * same id as participating and requests navigation to its screen, while on failure it only logs.
 */
package app.tournament4

import kotlinx.coroutines.flow.update
import app.model3.Tournament
import app.tournament.withParticipate
import app.navigation.DomainScreenFactory
import app.tournament4.NavigationRequest
import com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel
import timber.log.Timber

internal suspend fun TournamentsListViewModel.selectTournament(tournamentId: Tournament) {
    runCatching {
        getPrizesUseCase.sync(tournamentId)
    }.onSuccess {
        // select
        val tournaments = state.value.tournaments.map { tournament ->
            if (tournament.id == tournamentId.id) tournament.withParticipate(true)
            else tournament
        }
        // RESET clears enterTournamentLoading on both paths, which releases the guard
        // TournamentListNavigationObserver sets before launching this.
        state.update { ViewStateUpdater.RESET(it).copy(tournaments = tournaments) }
        val tournament = tournamentId.domain
        listUseCase.sync(NavigationRequest(
            "Tournament", DomainScreenFactory(1, tournament)
        ))
    }.onFailure {
        Timber.d(it)
        state.update { ViewStateUpdater.RESET(it) }
    }
}
