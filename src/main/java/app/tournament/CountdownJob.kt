/*
 * Runs a once-per-second ticker that decrements the view model's timeLeftSeconds and pushes a
 * snapshot update whenever a session exists.
 */
package app.tournament

import app.model3.Domain
import kotlinx.coroutines.flow.update
import app.battle.update
import app.battle.BattleSnapshotUpdate
import com.trading.battle.presentation.home.tournament.TournamentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.withContext

/**
 * Handles timer countdown and finalizes tournament
 * when time expires.
 */
class CountdownJob(
    private val viewModel: TournamentViewModel,
    private val domain: Domain?
) {
    suspend fun run() {
        with(viewModel) {
            // Cancels any earlier ticker so that two loops do not decrement the same counter, and
            // stores the new one in seconds so the next run can stop it.
            seconds?.cancel()

            val ticks = ticker(1_000L, 0L)
            seconds = ticks
            for (tick in ticks) {
                timeLeftSeconds--

                if (timeLeftSeconds < 1 && uiState.value.domain != null) {
                    // This check runs on every tick, so FinishTournamentJob runs again each second
                    // for as long as the count stays below 1 and the domain stays non-null.
                    withContext(Dispatchers.Main) {
                        FinishTournamentJob(this@with, domain).run()
                    }
                }

                session?.let {
                    uiState update BattleSnapshotUpdate(it, 4)
                }
            }
        }
    }
}
