/*
 * Pages through the participants of the most recently started week or month tournament of the same
 * kind as domain, skipping the tournament whose id is in domain. Each page is fetched with its
 * total, then enriched with USD profit sorted by profit descending. A missing tournament or an
 * empty page gives a Pagination with hasMore false and an empty token.
 */
package app.coroutine

import retry2.TournamentRepository

import app.model3.Currency
import app.model3.Domain
import app.model3.GlobalTournament
import app.model3.LeaderboardSort
import app.model3.MonthTournament
import app.model3.Pagination
import app.model3.WeekTournament

import timber.log.Timber

class ParticipantPaginator(
    private val tournamentService: TournamentRepository
) {
    suspend fun fetchParticipants(
        domain: Domain,
        resultsPerPage: Int,
        token: String
    ): Pagination {
        // A GlobalTournament domain matches nothing in the first filter, so it ends with the empty
        // Pagination.
        val tournament = tournamentService.loadTournaments()
            .sortedByDescending { it.activeFrom }
            .filter {
                (it.domain is WeekTournament && domain is WeekTournament)
                    || (it.domain is MonthTournament && domain is MonthTournament)
            }.filter {
                it.activeFrom.time < System.currentTimeMillis()
            }.firstOrNull {
                it.id != when (domain) {
                    is GlobalTournament -> throw IllegalArgumentException("Unsupported domain ${domain.name}")
                    is MonthTournament -> domain.tournamentId
                    is WeekTournament -> domain.tournamentId
                }
            } ?: return Pagination(false, "", emptyList<Any>())

        val startTime = System.currentTimeMillis()
        val resp = tournamentService.fetchParticipants(
            tournamentId = tournament.id,
            fetchTotal = true,
            resultsPerPage = resultsPerPage,
            token = token
        )

        if (resp.items.isEmpty()) {
            return Pagination(false, "", emptyList<Any>())
        }

        Timber.d(
            "participantPagination ${System.currentTimeMillis() - startTime} ${resp.items.size} ${resp.items}"
        )

        // The count passed is the number of items actually returned, not resultsPerPage.
        val participants = tournamentService.loadParticipantsWithProfit(
            tournament.domain,
            Currency.USD,
            resp.items.size,
            resp.items,
            LeaderboardSort.PROFIT_DESC
        )

        // hasMore and token come from the raw participant page, so the caller passes this token
        // back to get the next page.
        return Pagination(resp.hasMore, resp.token, participants)
    }
}
