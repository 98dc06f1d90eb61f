package app.tournament

import app.model3.Tournament
import com.trading.battle.presentation.home.tournament.TournamentViewModel

/**
 * Job that loads active tournaments from LobbyRepository
 */
class FetchResultJob(
    private val viewModel: TournamentViewModel,
) {
    /**
     * Runs on the caller's dispatcher; LoadNavigationJob wraps this call in Dispatchers.IO.
     */
    suspend fun run(): List<Tournament>
        = viewModel.lobbyRepository.loadActiveTournaments()
}
