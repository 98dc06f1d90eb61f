/*
 * Loads all tournaments with retry and keeps the month and week ones that are active now. It then
 * marks each one by whether its id appears in a second retried lookup.
 */
package app.coroutine

import app.model3.MonthTournament
import app.model3.Tournament
import app.model3.WeekTournament
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import retry2.BackoffListRetry
import retry2.fetchWithRetry
import retry2.TournamentRepository

class TournamentsLoader(
    val repository: TournamentRepository
) {

    suspend fun loadActiveTournaments(): List<Tournament> {
        val allTournaments = withContext(Dispatchers.IO) { BackoffListRetry(repository).run() }.sortedByDescending { it.activeFrom }
        Timber.d("allTournaments $allTournaments")
        // Because the list is sorted with the newest start first, this picks the latest-starting
        // week tournament whose window strictly contains now.
        val weekTournament = allTournaments.firstOrNull { it.domain is WeekTournament && System.currentTimeMillis().let { now -> it.activeFrom.time < now && it.activeTo.time > now } }
        val monthTournament = allTournaments.firstOrNull { it.domain is MonthTournament && System.currentTimeMillis().let { now -> it.activeFrom.time < now && it.activeTo.time > now } }
        val result = mutableListOf<Tournament>()
        if (monthTournament != null)
            result.add(monthTournament)
        if (weekTournament != null)
            result.add(weekTournament)
        // The order is month then week; if none is active, the lookup gets an empty id list.
        val ids = result.map { it.id }.toTypedArray()
        val weekAttach = withContext(Dispatchers.IO) { repository.fetchWithRetry(*ids.copyOf()) }
        // withParticipate gets true only when the id is in the lookup result.
        return result.map { it.withParticipate(weekAttach.contains(it.id)) }
    }
}
