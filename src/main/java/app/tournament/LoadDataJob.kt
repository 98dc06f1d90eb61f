/*
 * Looks up the leaderboard's week rate for the domain given at construction, and a null result
 * passes unchanged to the caller.
 */
package app.tournament

import app.model3.Domain
import app.model3.TournamentInfo
import com.trading.battle.presentation.home.tournament.TournamentViewModel

/**
 * Job that loads tournament data
 */
class LoadDataJob(
    private val viewModel: TournamentViewModel,
    private val domain: Domain,
) {
    suspend fun run(): TournamentInfo? =
        viewModel.leaderboardRepository.findWeekRate(domain)
}
