/*
 * Adapts a tournament gRPC client and a trading statistics client to the domain
 * TournamentRepository, and keeps a few user values in AppDataStore. Each remote call runs inside
 * withContext(Dispatchers.IO), and its response is mapped to domain types. Cursor-based responses
 * become a Pagination holding the next cursor, a hasMore flag and the mapped items. The only local
 * state is the saved nickname, balance and balance timestamp: recordParticipation fills them and
 * clearSavedData overwrites them.
 */
package com.lannovia.app.data.repository.tournament

import com.lannovia.app.data.datastore.AppDataStore
import com.lannovia.app.domain.model.common.Pagination
import com.lannovia.app.domain.model.tournament.RatingPosition
import com.lannovia.app.domain.model.tournament.TopOrderBy
import com.lannovia.app.domain.model.tournament.Tournament
import com.lannovia.app.domain.model.tournament.TournamentParticipant
import com.lannovia.app.domain.model.tournament.TournamentParticipantInfo
import com.lannovia.app.domain.model.tournament.TournamentStats
import com.lannovia.app.domain.model.trade.Domain
import com.lannovia.app.domain.repository.TournamentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.wc.grpc.client.tournament.TournamentClient
import ua.wc.grpc.client.trading.StatisticsClient
import ua.wc.utils.Date
import ua.wc.utils.toMillis

internal class TournamentRepositoryImpl(
    private val statisticsClient: StatisticsClient,
    private val tournamentClient: TournamentClient,
    private val appDataStore: AppDataStore
) : TournamentRepository {

    override suspend fun getTournaments(): List<Tournament> {
        return withContext(Dispatchers.IO) {
            tournamentClient.getTournaments().map { it.toTournament() }
        }
    }

    override suspend fun getRatingPositions(
        domain: Domain,
        ids: List<String>,
        orderBy: TopOrderBy,
        limit: Int?,
        after: Int?
    ): List<RatingPosition> {
        return withContext(Dispatchers.IO) {
            // Domain is sent as its domainId and orderBy as its value, while a null limit or after
            // is passed through unchanged.
            statisticsClient.getRatingPositions(
                domain.domainId,
                ids,
                orderBy.value,
                limit,
                after
            ).map { it.toRatingPosition() }
        }
    }

    override suspend fun getRatings(
        domain: Domain,
        limit: Int,
        ids: List<String>,
        orderBy: TopOrderBy
    ): List<TournamentParticipant> = withContext(Dispatchers.IO) {
        // Always requests the first page, since after is null, and drops nextCursor and hasMore,
        // so callers of this method cannot ask for later pages.
        getRatingsPagination(
            domain = domain,
            limit = limit,
            ids = ids,
            orderBy = orderBy,
            after = null
        ).items
    }

    private suspend fun getRatingsPagination(
        domain: Domain,
        limit: Int,
        ids: List<String>,
        orderBy: TopOrderBy?,
        after: String?
    ): Pagination<TournamentParticipant> {
        // When the response has no pagination block, nextCursor is null and hasMore is false,
        // because comparing the null with true yields false.
        return withContext(Dispatchers.IO) {
            statisticsClient.getRatings(
                domain = domain.domainId,
                limit = limit,
                ids = ids,
                orderBy = orderBy?.value,
                after = after
            )
        }.let { paged ->
            Pagination(
                nextCursor = paged.pagination?.nextCursor,
                hasMore = paged.pagination?.hasMore == true,
                items = paged.ratings.map { it.toRating() }
            )
        }
    }

    override suspend fun participate(tournamentId: String): Any =
        withContext(Dispatchers.IO) {
            // Returns whatever the client call yields, typed only as Any.
            tournamentClient.participate(tournamentId)
        }

    override suspend fun getParticipants(
        tournamentId: String,
        active: Boolean,
        limit: Int,
        after: String?
    ): Pagination<String> {
        return withContext(Dispatchers.IO) {
            tournamentClient.getParticipants(
                tournamentId = tournamentId,
                active = active,
                limit = limit,
                after = after
            )
        }.let {
            // Keeps only each participant's participantId. As in getRatingsPagination, a missing
            // pagination block gives hasMore false.
            Pagination(
                nextCursor = it.pagination?.nextCursor,
                hasMore = it.pagination?.hasMore == true,
                items = it.participants.map { participant -> participant.participantId }
            )
        }
    }

    override suspend fun isParticipant(vararg ids: String): List<String> =
        withContext(Dispatchers.IO) {
            // The ids are spread into the client's vararg, and the result is the nickname of each
            // entry the client returns, not the ids passed in.
            tournamentClient.isParticipant(*ids).map { it.nickname }
        }

    override suspend fun getParticipantInfo(nickname: String): TournamentParticipantInfo {
        val response = withContext(Dispatchers.IO) { tournamentClient.getParticipantInfo(nickname) }
        // first() throws NoSuchElementException when the response has no participants, and any
        // entries after the first are ignored.
        return response.participants.first().let {
            TournamentParticipantInfo(it.participantId, it.active)
        }
    }

    override suspend fun getStats(tournamentId: String?): TournamentStats =
        withContext(Dispatchers.IO) {
            // A null tournamentId is passed through to the client, and primary and secondary are
            // copied into TournamentStats in that order.
            tournamentClient.getStats(tournamentId).let {
                TournamentStats(it.primary, it.secondary)
            }
        }

    override suspend fun transmitBalance(nickname: String): Any = withContext(Dispatchers.IO) {
        tournamentClient.transmitBalance(nickname)
    }

    override suspend fun clearSavedData() {
        // Overwrites all three saved fields with an empty string and zeros instead of removing
        // them.
        appDataStore.save(
            savedNickname = "",
            savedUserBalance = 0.0,
            savedUserBalanceTimestamp = 0L
        )
    }

    override suspend fun recordParticipation(participant: TournamentParticipant, nickname: String) {
        // The nickname comes from the caller, not from participant, and the timestamp is
        // Date.DEFAULT converted with toMillis.
        appDataStore.save(
            savedNickname = nickname,
            savedUserBalance = participant.balance,
            savedUserBalanceTimestamp = Date.DEFAULT.toMillis()
        )
    }

    override suspend fun resetTournamentBalance(domain: Domain) {
        // Global sends null to resetBalance and WeekTournament sends its tournamentId. The val
        // must be assigned in every branch to compile, so a new Domain subtype needs its own
        // branch here.
        val selectedDomain: String?
        when (domain) {
            is Domain.Global -> selectedDomain = null
            is Domain.WeekTournament -> selectedDomain = domain.tournamentId
        }

        withContext(Dispatchers.IO) {
            tournamentClient.resetBalance(selectedDomain)
        }
    }
}
