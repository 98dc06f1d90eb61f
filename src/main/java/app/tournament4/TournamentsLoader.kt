/*
 * Loads tournaments into state with loading set around the fetch, then opens the tournament named
 * by the saved "nested_navigation" argument. The fetch runs on Dispatchers.IO inside runCatching,
 * so a failure is logged and only clears loading. Navigation requests go through listUseCase.
 */
package app.tournament4

import kotlinx.coroutines.flow.update
import app.navigation.DomainScreenFactory
import app.navigation.Destinations
import app.navigation.NavigationDestination
import app.navigation.ScopedDestination
import app.navigation.TournamentDestination
import app.tournament4.NavigationRequest
import com.trading.battle.presentation.home.tournament.list.TournamentsListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun TournamentsListViewModel.loadTournaments() {
    state.update { it.copy(loading = true) }
    // load
    runCatching { withContext(Dispatchers.IO) { fetchTournaments() } }
        .onSuccess { tournaments ->
            state.update { it.copy(tournaments = tournaments, loading = false) }
            // open the tournament requested by the nested navigation argument
            when (val destination = savedState.get<NavigationDestination>("nested_navigation")!!) {
                is ScopedDestination -> {
                    // Matches on domain name; with no match, nothing is opened.
                    val tournament = state.value.tournaments.find { it.domain.name == destination.domain?.name }
                    if (tournament != null) {
                        // TournamentDestination uses Destinations.tournament with an empty second
                        // argument; other scoped destinations get the same NavigationRequest route
                        // as selectTournament.
                        when (destination) {
                            is TournamentDestination ->
                                listUseCase.sync(Destinations.tournament(tournament.domain, ""))
                            else ->
                                listUseCase.sync(
                                    NavigationRequest(
                                        "Tournament", DomainScreenFactory(
                                            1,
                                            tournament.domain
                                        )
                                    )
                                )
                        }
                    }
                }
                else -> Unit
            }
        }
        .onFailure {
            Timber.d(it)
            state.update { it.copy(loading = false) }
        }
}
