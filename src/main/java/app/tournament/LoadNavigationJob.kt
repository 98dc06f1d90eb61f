/*
 * Shows loading, fetches active tournaments and stores them together with the first monthly one. A
 * participating monthly tournament that matches the saved nested destination and still has time
 * left sets the domain and starts the timer. Otherwise a participating weekly tournament with time
 * left sets the promo, and every other case hides the banner. Afterwards it picks the tab from the
 * destination type and republishes that destination.
 */
package app.tournament

import app.model3.MonthTournament
import app.navigation.ScopedDestination
import app.navigation.TournamentDestination
import kotlinx.coroutines.flow.update
import app.battle.update
import app.tournament.TournamentReducer.Companion.HIDE_BANNER
import app.tournament.TournamentReducer.Companion.SET_PROMO
import app.tournament.TournamentReducer.Companion.SHOW_BANNER
import app.tournament.TournamentReducer.Companion.SHOW_LOADING
import timber.log.Timber
import com.trading.battle.presentation.home.tournament.TournamentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Job that loads tournament data and prepares navigation state.
 * Updates UI state and picks the first monthly tournament if available.
 */
class LoadNavigationJob(
    private val viewModel: TournamentViewModel
) {
    suspend fun run() {
        // SHOW_LOADING is applied before the fetch, so the loading state shows while the IO call
        // runs.
        viewModel.uiState update SHOW_LOADING
        // load the tournaments on the IO dispatcher
        runCatching {
            withContext(Dispatchers.IO) {
                FetchResultJob(viewModel).run()
            }
        }.onSuccess { tournaments ->
            val monthTournament = tournaments.firstOrNull { it.domain is MonthTournament }
            viewModel.uiState update TournamentListLoaded(
                tournaments = tournaments,
                activeTournamentMonth = monthTournament
            )

            // This runs inside onSuccess, after runCatching has finished. A missing entry or a
            // value of another type therefore throws here and is not caught by onFailure.
            val navigation = viewModel.savedStateHandle.get<Any?>("nested_navigation") as ScopedDestination
            // True when the saved destination's domain name equals that of the monthly tournament.
            // With no monthly tournament, mode is null while selected is a non-null String, so the
            // result is false.
            val type = (navigation.domain?.name ?: "").let { selected -> monthTournament?.domain?.name.let { mode -> selected == mode } }
            // This is read after TournamentListLoaded has been applied, and it only records
            // whether a weekly tournament is active.
            val tournament = viewModel.uiState.value.let { s -> s.activeTournamentWeek != null }
            if (type && monthTournament != null && monthTournament.isParticipate) {
                // Seconds left, truncated by integer division. For example, 1,500 ms left gives 1
                // and starts the monthly timer, while 999 ms gives 0 and falls through to the
                // weekly check.
                val timeDiff = (monthTournament.activeTo.time - Date().time) / 1_000
                if (timeDiff > 0) {
                    // Mode 0 only copies the monthly tournament's domain into the state.
                    viewModel.uiState update StateUpdateLambda(monthTournament, 0)
                    viewModel.refreshTimeLeft()
                } else if (tournament) {
                    // if week tournament ongoing, set that promo to display
                    if (viewModel.uiState.value.activeTournamentWeek!!.isParticipate) {
                        if ((viewModel.uiState.value.activeTournamentWeek!!.activeTo.time - Date().time) / 1_000 > 0) {
                            viewModel.uiState update SET_PROMO
                            viewModel.refreshTimeLeft()
                        } else {
                            viewModel.uiState update HIDE_BANNER
                        }
                    } else {
                        viewModel.uiState update HIDE_BANNER
                    }
                } else {
                    viewModel.uiState update HIDE_BANNER
                }
            } else if (tournament) {
                if (viewModel.uiState.value.activeTournamentWeek!!.isParticipate) {
                    if ((viewModel.uiState.value.activeTournamentWeek!!.activeTo.time - Date().time) / 1_000 > 0) {
                        viewModel.uiState update SET_PROMO
                        viewModel.refreshTimeLeft()
                    } else {
                        viewModel.uiState update HIDE_BANNER
                    }
                } else {
                    viewModel.uiState update HIDE_BANNER
                }
            } else {
                viewModel.uiState update HIDE_BANNER
            }

            // restore selected navigation tab
            viewModel.selectedTab = when (navigation) {
                is TournamentDestination -> 4
                else -> 1
            }

            (viewModel.nestedNavigation as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = navigation
        }.onFailure { error ->
            Timber.d(error)
            // Only a failure of FetchResultJob's call reaches this branch.
            viewModel.uiState update SHOW_BANNER
        }
    }
}
