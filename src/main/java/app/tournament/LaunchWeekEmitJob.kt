/*
 * Runs the weekly premium status check on Dispatchers.Default, suspending the caller until it
 * finishes, then resuming in the caller's context.
 */
package app.tournament

import com.trading.battle.presentation.home.tournament.TournamentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchWeekEmitJob(
    private val viewModel: TournamentViewModel,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            EmitWeekTournamentEvent(viewModel)()
        }
    }
}
