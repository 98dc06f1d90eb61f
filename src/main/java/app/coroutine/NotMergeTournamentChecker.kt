/*
 * Decides whether the user is shown an unmerged balance from the latest finished weekly
 * tournament. listExpiredTournaments picks that tournament and calls checkTournament. The check
 * reads the tournament info and the owner's participant entry, then either returns the entry or
 * asks the repository to merge. Failures inside the check are logged and give an empty list.
 */
package app.coroutine

import retry2.TournamentRepository

import app.model3.NotMergeTournament
import app.model3.Tournament
import app.model3.TournamentParticipant
import app.model3.UserInfo
import app.model3.WeekTournament

import app.state2.StateStore
import app.core3.TaskHolder

import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

class NotMergeTournamentChecker(
    private val tournamentService: TournamentRepository,
    private val userMemorySource: StateStore,
    private val sessionStore: TaskHolder
) {
    suspend fun checkTournament(tournament: Tournament): TournamentParticipant? {
        Timber.d("NotMergeTournament checkTournament")

        val info = tournamentService.fetchTournamentInfo(tournament.id)
        Timber.d("NotMergeTournament info $info")

        // Only the owner's entry is requested, one result per page; if there is no entry, the
        // check ends with null.
        val tournamentParticipant = tournamentService.fetchParticipants(
            tournamentDomain = tournament.domain,
            resultsPerPage = 1,
            userIds = listOf(info.ownerId),
            token = null
        ).firstOrNull() ?: return null

        Timber.d(
            "NotMergeTournament ${tournament.domain} balance ${tournamentParticipant.balance} " +
                "${tournament.activeTo.time + 3600000 < System.currentTimeMillis()} ${tournamentParticipant.balance < 0.0} ${info.balanceMerged}"
        )

        if (tournamentParticipant.balance < 0.0) {
            return null
        }

        // A null balanceMerged counts as not merged. The added 3600000 ms is a one-hour window:
        // with activeTo at 12:00, the entry is still considered until 13:00 and gives null after
        // that.
        if (info.balanceMerged == true
            || tournament.activeTo.time + 3600000 < System.currentTimeMillis()
        ) {
            return null
        }

        val user: UserInfo? = userMemorySource.userFlow.firstOrNull()
        if (user == null || !user.premium) {
            // Only a non-premium or unknown user with no stored settings gets the participant
            // back. Every other user falls through to the merge and gets null.
            if (sessionStore.loadSettings() == null) {
                return tournamentParticipant
            }
        }

        tournamentService.mergeTournament(tournament.id)
        return null
    }

    suspend fun listExpiredTournaments(): List<NotMergeTournament> {
        val tournament = tournamentService.loadTournaments()
            .sortedByDescending { it.activeTo }
            .filter { it.activeTo.time < System.currentTimeMillis() }
            .firstOrNull { it.domain is WeekTournament }

        val weekRate = if (tournament != null) {
            runCatching { checkTournament(tournament) }
                .onFailure { Timber.e(it) }
                .getOrNull()
        } else {
            null
        }
        Timber.d("NotMergeTournament weekRate $weekRate $tournament")
        return ArrayList<NotMergeTournament>().apply {
            if (weekRate != null) {
                // tournament is non-null here because weekRate is only set when a tournament was
                // found.
                add(NotMergeTournament(tournament!!, weekRate.profit))
            }
        }
    }
}
