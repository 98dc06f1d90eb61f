package app.tournament

import app.model3.Domain
import com.trading.battle.presentation.home.tournament.TournamentViewModel

/**
 * Job that loads tournament data
 */
class LoadDataJob(
    private val viewModel: TournamentViewModel,
    private val domain: Domain?,
) {
    /**
     * Passes a possibly null domain straight to findWeekRate, with no dispatcher switch.
     */
    suspend fun run(): ResponseWrapper<List<LeaderboardRate>> =
        viewModel.leaderboardRepository.findWeekRate(domain)
}
