package app.tournament

import com.trading.battle.presentation.home.tournament.TournamentViewModel

/**
 * Collects updates from the user repository
 * with a collector bound to the view model.
 */
class CollectFlowJob(
    private val viewModel: TournamentViewModel
) {
    /**
     * Suspends as long as the repository flow stays active and returns only when it completes.
     */
    suspend fun run() {
        viewModel.userRepository.provideValue()
            .collect(
                TournamentNavigationObserver(viewModel, 11)
            )
    }
}
