/*
 * Asks the deal repository's source to check premium status with an empty Wrapped value, for the
 * weekly tournament.
 */
package app.tournament

import app.model3.Wrapped
import com.trading.battle.presentation.home.tournament.TournamentViewModel

class EmitWeekTournamentEvent(
    private val viewModel: TournamentViewModel,
) {
    suspend operator fun invoke() {
        viewModel.dealRepository.source.checkPremiumStatus(Wrapped(null))
    }
}
