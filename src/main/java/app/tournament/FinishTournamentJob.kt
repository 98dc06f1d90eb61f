/*
 * Hands the store a message built from the tournament_finished and ok keys through isPremiumUser.
 * In two UI-state cases it stops the refresh job. It then wraps null for the deal source. Finally
 * it reports an analytics screen and applies one of two reducers, chosen by the constructor's
 * domain.
 */
package app.tournament

import app.battle.update
import app.tournament.TournamentReducer.Companion.SET_ROUND
import app.tournament.TournamentReducer.Companion.CLEAR_TIMER as HIDE_TIMER
import app.analytics.LocalizationKey
import app.analytics.ScreenEvent
import app.model3.CurrencyRates
import app.model3.Domain
import app.model3.WeekTournament
import app.model3.Wrapped
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.tournament.TournamentViewModel

/**
 * Finalizes tournament state: posts the finished message,
 * cancels the refresh job when needed, resets the stored deal
 * and updates the UI state.
 */
class FinishTournamentJob(
    private val viewModel: TournamentViewModel,
    private val domain: Domain?,
) {
    suspend fun run() {
        val balanceRepository = viewModel.balanceRepository
        balanceRepository.store.isPremiumUser(
            CurrencyRates(
                null,
                LocalizationKey.tournament_finished,
                LocalizationKey.ok
            )
        )
        // && binds tighter than ||. The value is true when a weekly tournament is active while
        // loading, or when a monthly one is active while not loading. For example, week set and
        // loading=true gives true, and month set with loading=true and no week gives false.
        val uiStateValue =
            viewModel.uiState.value.let { currentTournamentIds -> (currentTournamentIds.activeTournamentWeek != null) && currentTournamentIds.loading
                    || (currentTournamentIds.activeTournamentMonth != null) && !currentTournamentIds.loading }

        if (uiStateValue) {
            val activeTimerJob = viewModel.refreshJob
            activeTimerJob?.cancel()
        }
        viewModel.dealRepository.source.checkPremiumStatus(Wrapped(null))

        // A null domain takes the else branch, so it is reported as monthlyEnter and gets
        // SET_ROUND, the same as a monthly one.
        if (domain is WeekTournament) {
            viewModel.appAnalytics.report(ScreenEvent.tournamentsList)
            viewModel.uiState update HIDE_TIMER
        } else {
            viewModel.appAnalytics.report(ScreenEvent.monthlyEnter)
            viewModel.uiState update SET_ROUND
        }
    }
}
