/*
 * Syncs a tournament by fetching it by id through RetryFetchString, then checks premium status for
 * weekly tournaments only.
 */
package app.coroutine

import app.model3.Start
import app.model3.WeekTournament as StatusContinuation
import app.model3.Tournament
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry2.RetryFetchString
import retry2.TournamentRepository
import retry2.UserRepository

class ConfigSyncer(
    private val repository: TournamentRepository,
    private val syncer: UserRepository
) {
    suspend fun sync(tournament: Tournament) {
        val id = tournament.id
        // withContext suspends until the IO fetch returns, so the premium check runs only after it
        // completes without throwing.
        withContext(Dispatchers.IO) { RetryFetchString.fetch(repository, id) }
        if (tournament.domain is StatusContinuation) {
            syncer.checkPremiumStatus(Start.instance)
        }
    }
}
