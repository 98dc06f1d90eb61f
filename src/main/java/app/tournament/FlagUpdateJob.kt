package app.tournament

import kotlinx.coroutines.flow.update
import app.battle.update
import com.trading.battle.presentation.home.tournament.TournamentViewModel

/**
 * Reads a flag from the rewards repository
 * and stores it in the UI state.
 */
class FlagUpdateJob(
    private val viewModel: TournamentViewModel
) {
    suspend fun run() {
        val isMemoryChecked = viewModel.rewardsRepository.isUserMemoryValid()

        // Only isMemoryChecked changes; every other field of the current state is kept by copy.
        viewModel.uiState.update {
            it.copy(
                isPremium = isMemoryChecked,
            )
        }
    }
}
