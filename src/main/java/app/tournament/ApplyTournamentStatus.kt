/*
 * Enters a tournament and updates screen state with the result. invoke first syncs the tournament
 * through the view model's settings repository. On success it reports an analytics event chosen by
 * the free flag and premium state, then writes the tournament into uiState, selects tab 1, sets
 * the status and refreshes the time left. On failure it logs the error and either clears the
 * status (free entry) or sets a result (paid entry).
 */
package app.tournament

import app.analytics.AnalyticsEvent2
import kotlinx.coroutines.flow.update
import timber.log.Timber
import app.battle.update
import app.tournament.StateUpdateLambda as PlayersStateUpdateLambda
import app.tournament.TournamentReducer as PlayersReducer
import app.model3.Tournament
import com.trading.battle.presentation.home.tournament.TournamentViewModel

class ApplyTournamentStatus(
    private val viewModel: TournamentViewModel,
    private val tournament: Tournament,
    private val isFree: Boolean,

    ) {
    suspend operator fun invoke() {
        runCatching {
            viewModel.settingsRepository.sync(tournament)
        }.onSuccess {
            val isPremium = viewModel.uiState.value.isPremium
            val analytics = viewModel.appAnalytics
            // The free-without-premium case must be checked first, because the plain isFree branch
            // would otherwise catch it and drop the no-premium flag.
            when {
                !isPremium && isFree -> analytics.report(
                    AnalyticsEvent2(tournamentEnterFree = true, tournamentEnterFreeNoPremium = true)
                )
                isFree -> analytics.report(AnalyticsEvent2(tournamentEnterFree = true))
                else -> analytics.report(AnalyticsEvent2(tournamentEnterPaid = true))
            }
            viewModel.apply {
                val state = uiState
                // The state lambda's second argument is 1 for a free entry and 2 for a paid one.
                if (isFree) {
                    state.update(PlayersStateUpdateLambda(tournament, 1))
                } else {
                    state.update(PlayersStateUpdateLambda(tournament, 2))
                }
                selectedTab = 1
                state.update(PlayersReducer.SET_STATUS)
                refreshTimeLeft()
            }
        }.onFailure { error ->
            Timber.e(error)
            when {
                isFree -> viewModel.uiState.update(PlayersReducer.CLEAR_STATUS)
                else -> viewModel.uiState.update(PlayersReducer.SET_RESULT)
            }
        }
    }
}
