/*
 * Refreshes the top-traders leaderboard in the view model's uiState. It sets loading, fetches the
 * ranked participants on the IO dispatcher, then gets the current user and the tournament stats,
 * and applies all three in one reducer. A failure in any step skips that update, clears loading
 * and logs the error.
 */
package app.traders

import com.trading.battle.presentation.home.top.TopTradersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import app.model3.GlobalTournament
import app.model3.LeaderboardSort
import app.model3.MonthTournament
import app.model3.WeekTournament
import kotlinx.coroutines.flow.first
import retry2.BackoffLookupRetry
import retry2.TournamentRepository
import app.model3.TournamentParticipant
import timber.log.Timber

suspend fun TopTradersViewModel.loadTraders() {
    uiState.update { StateUpdater.showError.invoke(it) as TradersState }
    runCatching {
        val list = withContext(Dispatchers.IO) {
            val domain = uiState.value.domain
            val limit = uiState.value.limit
            // Global tournaments rank by assets; weekly and monthly ones rank by profit.
            val sort = when (domain) {
                is GlobalTournament -> LeaderboardSort.ASSETS_DESC
                is WeekTournament, is MonthTournament -> LeaderboardSort.PROFIT_DESC
            }
            TournamentRepository.fetchTournamentListInUsd(
                rankingRepository.target as TournamentRepository, domain,
                limit,
                null, sort
            ).items as List<TournamentParticipant>
        }
        // Suspends for the first value the user flow emits, on the caller's context rather than
        // IO.
        val user = userRepository.source.createPagingSource().let {
            it.first()
        }
        val stats = BackoffLookupRetry(
            leaderboardRepository.target as TournamentRepository, uiState.value.domain.name
        ).run()
        Triple(list.map { TopTraderModel(it) }, user, stats)
    }.onSuccess { (traders, user, stats) ->
        val position = traders.indexOfFirst {
            it.participant.ownerId == user.userId
        } + 1

        uiState.update {
            TradersStateUpdate(
                traders,
                position,
                stats
            ).invoke(it) as TradersState
        }
    }.onFailure {
        uiState.update { StateUpdater.hideError.invoke(it) as TradersState }
        Timber.d(it)
    }
}
