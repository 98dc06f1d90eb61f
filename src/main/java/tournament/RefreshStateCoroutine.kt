/*
 * Returns the analytics isUserMemoryValid result; CheckFlagCoroutine runs it on IO and stores it
 * in state.
 */
package tournament

import com.trading.battle.presentation.home.tournament.info.TournamentInfoViewModel

class RefreshStateCoroutine(private val model: TournamentInfoViewModel) {
    suspend fun run(): Boolean {
        return model.analytics.isUserMemoryValid()
    }
}
