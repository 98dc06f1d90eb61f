/*
 * Wraps the tournament gRPC service in suspend calls that build a request, run it through the
 * inherited execute inside withRetry, and return the response. Most calls first get a token from
 * the authenticator in dependencies and put it in the request, so the server sees the current
 * user. getParticipants and getTournaments send no token. Calls share only the grpc stub and
 * dependencies, and need no set order.
 */
package ua.wc.grpc.client.tournament

import tr_protobuf.pagination.Query
import tr_tournament.protocol.tournament.GrpcTournamentClient
import tr_tournament.protocol.tournament.TournamentInfo
import tr_tournament.protocol.tournament.TournamentListRequest
import tr_tournament.protocol.tournament.TournamentParticipantsListRequest
import tr_tournament.protocol.tournament.TournamentParticipantsListResponse
import tr_tournament.protocol.tournament.TournamentParticipateRequest
import tr_tournament.protocol.tournament.TournamentParticipateResponse
import tr_tournament.protocol.tournament.TournamentResetBalanceRequest
import tr_tournament.protocol.tournament.TournamentStatsRequest
import tr_tournament.protocol.tournament.TournamentStatsResponse
import tr_tournament.protocol.tournament.TournamentTransmitBalanceRequest
import tr_tournament.protocol.tournament.TournamentTransmitBalanceResponse
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.withRetry

/**
 * dependencies is kept as a property because most methods read its authenticator;
 * grpcClientDecorator is used only to build the stub.
 */
class TournamentClient(
    private val dependencies: AdvancedGrpcClient.Dependencies,
    grpcClientDecorator: GrpcClientDecorator,
) : AdvancedGrpcClient(dependencies) {
    /**
     * One stub is built per client; each method picks its RPC from it, such as
     * TournamentParticipantsList or TournamentStats.
     */
    private val grpc = GrpcTournamentClient(grpcClientDecorator)

    suspend fun getParticipantInfo(tournamentId: String): TournamentParticipantsListResponse {
        // The token is fetched once, outside withRetry, so every retry of this call sends the same
        // token.
        val token = dependencies.authenticator.authenticate()

        val request = TournamentParticipantsListRequest(
            filter = TournamentParticipantsListRequest.Filter(
                tournamentIds = listOf(tournamentId),
                tokens = listOf(token),
            ),
        )

        // Same RPC as getParticipants, but filtered by the caller's token rather than paged,
        // narrowing the list to the caller in this tournament.
        return withRetry { execute(grpc.TournamentParticipantsList(), request) }
    }

    suspend fun getParticipants(
        tournamentId: String,
        active: Boolean,
        limit: Int,
        pageToken: String?
    ): TournamentParticipantsListResponse {
        // No token here: the filter covers every participant of the tournament with the given
        // active flag, ordered by "-PROFIT", one page per call.
        val request = TournamentParticipantsListRequest(
            filter = TournamentParticipantsListRequest.Filter(
                tournamentIds = listOf(tournamentId),
                active = active,
                orderBy = "-PROFIT"
            ),
            pagination = Query(
                nextPageToken = pageToken ?: "",
                limit = limit
            )
        )

        return withRetry { execute(grpc.TournamentParticipantsList(), request) }
    }

    suspend fun getStats(tournamentId: String): TournamentStatsResponse {
        val token = dependencies.authenticator.authenticate()

        val request = TournamentStatsRequest(
            tournamentId = tournamentId,
            token = token,
        )

        return withRetry { execute(grpc.TournamentStats(), request) }
    }

    suspend fun getTournaments(): List<TournamentInfo> {
        val request = TournamentListRequest(
            pagination = Query(limit = 25),
        )

        return withRetry { execute(grpc.TournamentList(), request).tournaments }
    }

    /**
     * Builds the same token filter as getParticipantInfo but over several tournament ids at once;
     * it returns the raw response, not a Boolean.
     */
    suspend fun isParticipant(tournamentIds: Array<String>): TournamentParticipantsListResponse {
        val token = dependencies.authenticator.authenticate()

        val request = TournamentParticipantsListRequest(
            filter = TournamentParticipantsListRequest.Filter(
                tournamentIds = tournamentIds.toList(),
                tokens = listOf(token),
            ),
        )

        return withRetry { execute(grpc.TournamentParticipantsList(), request) }
    }

    suspend fun participate(tournamentId: String): TournamentParticipateResponse {
        val token = dependencies.authenticator.authenticate()

        val request = TournamentParticipateRequest(
            tournamentId = tournamentId,
            token = token,
        )

        return withRetry { execute(grpc.TournamentParticipate(), request) }
    }

    suspend fun resetBalance(tournamentId: String?) {
        val token = dependencies.authenticator.authenticate()

        // A null tournamentId is sent as an empty string.
        val request = TournamentResetBalanceRequest(tournamentId = tournamentId ?: "", token = token)

        // The response is discarded; the call returns Unit.
        withRetry { execute(grpc.TournamentResetBalance(), request) }
    }

    suspend fun transmitBalance(tournamentId: String): TournamentTransmitBalanceResponse {
        val token = dependencies.authenticator.authenticate()

        val request = TournamentTransmitBalanceRequest(tournamentId = tournamentId, token = token)

        return withRetry { execute(grpc.TournamentTransmitBalance(), request) }
    }
}
