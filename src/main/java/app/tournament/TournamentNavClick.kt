/*
 * Handles a click for the monthly tournament (index 0) or the weekly one (any other index). Each
 * branch first applies a status reducer, then checks whether the user already takes part in that
 * period's active tournament. If so, it applies a second reducer and refreshes the time left.
 * Otherwise it reports a screen event, launches the premium check in the view model's scope and
 * applies a different reducer.
 */
package app.tournament

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import app.analytics.ScreenEvent
import kotlinx.coroutines.launch

class TournamentNavClick(
    private val fragment: TournamentFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // Only 0 is special, so an index of 1, 5 or -1 all take the weekly branch.
        when (index) {
            0 -> {
                fragment.viewModel.let { viewModel ->
                    viewModel.uiState.update(PlayersReducer.MONTH_SET_PLAYERS_STATUS)
                    // A null active tournament counts as not participating, since `== true` is
                    // false for null.
                    val isParticipate = viewModel.uiState.value.activeTournamentMonth?.isParticipate == true
                    if (isParticipate) {
                        viewModel.uiState.update(PlayersReducer.MONTH_CLEAR_PLAYERS_STATUS)
                        viewModel.refreshTimeLeft()
                    } else {
                        viewModel.appAnalytics.report(ScreenEvent.monthlyEnter)
                        // launch returns at once, so the status update below runs before the emit
                        // finishes.
                        viewModel.viewModelScope.launch { LaunchMonthEmitJob(viewModel)() }
                        viewModel.uiState.update(PlayersReducer.MONTH_SET_WINNER_STATUS)
                    }
                }
            }

            else -> {
                fragment.viewModel.let { viewModel ->
                    viewModel.uiState.update(PlayersReducer.CLEAR_WINNER_STATUS)
                    val isParticipate = viewModel.uiState.value.activeTournamentWeek?.isParticipate == true
                    if (isParticipate) {
                        viewModel.uiState.update(PlayersReducer.SET_STAKE_STATUS)
                        viewModel.refreshTimeLeft()
                    } else {
                        viewModel.appAnalytics.report(ScreenEvent.tournamentsList)
                        viewModel.viewModelScope.launch { LaunchWeekEmitJob(viewModel)() }
                        viewModel.uiState.update(PlayersReducer.CLEAR_STAKE_STATUS)
                    }
                }
            }
        }
    }
}
