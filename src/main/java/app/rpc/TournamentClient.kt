/*
 * Wraps a gRPC tournament stub so that every remote call is traced as a span and its failures are
 * logged and rethrown. Each method runs the same steps in order: build a protobuf request (most
 * embed the value from authenticator.loadStoredToken), derive a trace URL from a method
 * descriptor's full name, start a span, call the stub, set the span's status code, and end the
 * span in finally. The authenticator is shared state: it fills token fields in request bodies and
 * also backs the call credentials on the stub. No error is swallowed; callers always see the
 * original exception.
 */
package app.rpc

import io.grpc.ManagedChannel
import io.grpc.CallOptions
import io.grpc.MethodDescriptor
import io.grpc.StatusException
import io.grpc.protobuf.lite.ProtoLiteUtils
import timber.log.Timber
import pagination.PaginationRequest
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import tournament.api.CloseTournamentRequest
import tournament.api.CreateTournamentRequest as CreateMethodRequest
import tournament.api.PaginatedItems as CreateMethodResponse
import tournament.api.CreateTournamentRequest
import tournament.api.LeaveTournamentRequest
import tournament.api.LeaveTournamentResponse
import tournament.api.ParticipationQuery
import tournament.api.TournamentGrpc
import tournament.api.TournamentInfoRequest
import tournament.api.TournamentInfoResponse
import tournament.api.TournamentRequest
import tournament.api.TournamentResponse
import tournament.api.TournamentStatusRequest
import tournament.api.TournamentStatusResponse
import tournament.api.TournamentStub
import app.ipc.Tracing

class TournamentClient(private val authenticator: Authenticator, channel: ManagedChannel) {

    /**
     * Every call made through this field carries credentials from an AuthHeaderInterceptor over
     * the same authenticator that supplies the token fields in request bodies.
     */
    private val tournamentStub: TournamentStub = TournamentStub(channel, CallOptions.DEFAULT)
        .withCallCredentials(AuthHeaderInterceptor(authenticator))

    suspend fun sendTournamentRequest(tournamentId: String): TournamentResponse {
        val request = TournamentRequest.newBuilder().apply {
            // Filters by this one tournament id and adds the stored token as the only participant
            // id.
            query = ParticipationQuery.newBuilder()
                .addAllTournamentIds(listOf(tournamentId))
                .addParticipantIds(authenticator.loadStoredToken())
                .build()
        }.build()

        // Trace URL: base host plus the lowercased "Service/Method" part of the full method name
        val url = "https://api.example/" +
            TournamentGrpc.getQueryTournamentsMethod().fullMethodName.substringAfterLast('.').lowercase()

        // The span must be started before the call so that its duration covers the whole suspended
        // request.
        val span = Tracing.startCall(url)
        span.start()

        // StatusException is caught before Throwable because the broader clause would otherwise
        // catch gRPC status errors too. The status is 200 on success, 400 for a StatusException
        // and 300 for any other throwable, and the exception is always rethrown unchanged.
        return try {
            tournamentStub.getTournament(request).also {
                span.statusCode = 200
            }
        } catch (error: StatusException) {
            Timber.e("Request URL ($url): ")
            span.statusCode = 400
            throw error
        } catch (error: Throwable) {
            span.statusCode = 300
            throw error
        } finally {
            // Runs on success, on failure and on coroutine cancellation, so no span is left open.
            span.end()
        }
    }

    /**
     * Builds a paged, profit-ordered query for one tournament, where participated is passed to
     * setOnlyWinners.
     */
    suspend fun getTournaments(
        tournamentId: String,
        participated: Boolean,
        pageSize: Int,
        nextPageToken: String?
    ): TournamentResponse {
        val request = TournamentRequest.newBuilder().apply {
            query = ParticipationQuery.newBuilder()
                .addAllTournamentIds(listOf(tournamentId))
                .setOrderByProfit()
                .setOnlyWinners(participated)
                .build()

            // pageSize is always sent, but the page token is set only when one is given, so the
            // first page (nextPageToken == null) goes out without a token instead of passing null
            // to a protobuf setter.
            pagination = PaginationRequest.newBuilder().apply {
                this.pageSize = pageSize
                nextPageToken?.let { this.pageToken = nextPageToken }
            }.build()
        }.build()

        val url = "https://api.example/" +
            TournamentGrpc.getQueryTournamentsMethod().fullMethodName.substringAfterLast('.').lowercase()

        val span = Tracing.startCall(url)
        span.start()

        return try {
            tournamentStub.getTournament(request).also {
                span.statusCode = 200
            }
        } catch (error: StatusException) {
            Timber.e("Request URL ($url): ")
            span.statusCode = 400
            throw error
        } catch (error: Throwable) {
            span.statusCode = 300
            throw error
        } finally {
            span.end()
        }
    }

    /**
     * Sends the tournament id and stored token through getPlayers and traces the call under the
     * TournamentStatus descriptor's name.
     */
    suspend fun performTournamentAction(tournamentId: String): TournamentStatusResponse {
        val request = TournamentStatusRequest.newBuilder().apply {
            this.tournamentId = tournamentId
            this.token = authenticator.loadStoredToken()
        }.build()

        val url = "https://api.example/" +
            TournamentGrpc.getTournamentStatusMethod().fullMethodName.substringAfterLast('.').lowercase()

        val span = Tracing.startCall(url)
        span.start()

        // Here try is a statement with return inside it rather than an expression, but the result
        // and the span handling are the same as in the other methods.
        try {
            return tournamentStub.getPlayers(request).also {
                span.statusCode = 200
            }
        } catch (error: StatusException) {
            Timber.e("Request URL ($url): ")
            span.statusCode = 400
            throw error
        } catch (error: Throwable) {
            span.statusCode = 300
            throw error
        } finally {
            span.end()
        }
    }

    /**
     * Fetches only the first page of at most 25 items, because no page token is ever set, and
     * returns just the item list from the response.
     */
    suspend fun getAllTournamentTypes(): List<*> {
        val request = CreateTournamentRequest
            .newBuilder()
            .setPagination(
                PaginationRequest
                    .newBuilder()
                    .setPageSize(25)
                    .build()
            ).build()

        // The Create descriptor is built lazily; only its name is used for the traced URL
        val createMethod = TournamentGrpc.createMethod ?: synchronized(TournamentGrpc::class.java) {
            // The second null check inside the lock means that if two threads both saw null, only
            // the first builds and stores the descriptor, and the second reuses it.
            TournamentGrpc.createMethod ?: MethodDescriptor.newBuilder<CreateMethodRequest, CreateMethodResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(
                    MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.Tournament", "Create")
                )
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(CreateMethodRequest.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(CreateMethodResponse.getDefaultInstance()))
                .build()
                .also { TournamentGrpc.createMethod = it }
        }

        // For the full name "tr_tournament.protocol.tournament.Tournament/Create",
        // substringAfterLast('.') gives "Tournament/Create" and lowercasing gives
        // "tournament/create", which is appended to the base host.
        val url = "https://api.example/" +
            createMethod.fullMethodName.substringAfterLast('.').lowercase()

        val span = Tracing.startCall(url)
        span.start()

        return try {
            // Only itemsList is returned, so the other fields of the response are dropped.
            tournamentStub.listTournaments(request).itemsList.also {
                span.statusCode = 200
            }
        } catch (error: StatusException) {
            Timber.e("Request URL ($url): ")
            span.statusCode = 400
            throw error
        } catch (error: Throwable) {
            span.statusCode = 300
            throw error
        } finally {
            span.end()
        }
    }

    /**
     * Queries several tournaments at once; an empty array yields a query with no tournament ids,
     * and the stored token is still the single participant id.
     */
    suspend fun getTournamentsById(tournamentIds: Array<String>): TournamentResponse {
        val request = TournamentRequest
            .newBuilder()
            .setQuery(
                ParticipationQuery
                    .newBuilder()
                    .addAllTournamentIds(tournamentIds.toList())
                    .addAllParticipantIds(listOf(authenticator.loadStoredToken()))
                    .build()
            ).build()

        val url = "https://api.example/" +
            TournamentGrpc.getQueryTournamentsMethod().fullMethodName.substringAfterLast('.').lowercase()

        val span = Tracing.startCall(url)
        span.start()

        return try {
            tournamentStub.getTournament(request).also {
                span.statusCode = 200
            }
        } catch (error: StatusException) {
            Timber.e("Request URL ($url): ")
            span.statusCode = 400
            throw error
        } catch (error: Throwable) {
            span.statusCode = 300
            throw error
        } finally {
            span.end()
        }
    }

    /**
     * Sends the token and tournament id through getLeaderboard and traces the call under the
     * TournamentInfo descriptor's name.
     */
    suspend fun getTournamentDetails(tournamentId: String): TournamentInfoResponse {
        val request = TournamentInfoRequest.newBuilder().apply {
            this.token = authenticator.loadStoredToken()
            this.tournamentId = tournamentId
        }.build()

        val url = "https://api.example/" +
            TournamentGrpc.getTournamentInfoMethod().fullMethodName.substringAfterLast('.').lowercase()

        val span = Tracing.startCall(url)
        span.start()

        return try {
            tournamentStub.getLeaderboard(request).also {
                span.statusCode = 200
            }
        } catch (error: StatusException) {
            Timber.e("Request URL ($url): ")
            span.statusCode = 400
            throw error
        } catch (error: Throwable) {
            span.statusCode = 300
            throw error
        } finally {
            span.end()
        }
    }

    /**
     * Returns nothing: the response from getScores is only used to mark the span as 200.
     */
    suspend fun closeTournament(tournamentId: String?) {
        val request = CloseTournamentRequest.newBuilder().apply {
            this.token = authenticator.loadStoredToken()
            // When tournamentId is null, the field keeps its protobuf default.
            tournamentId?.let { this.tournamentId = tournamentId }
        }.build()

        val url = "https://api.example/" +
            TournamentGrpc.getCloseTournamentMethod().fullMethodName.substringAfterLast('.').lowercase()

        val span = Tracing.startCall(url)
        span.start()

        try {
            tournamentStub.getScores(request).also {
                span.statusCode = 200
            }
        } catch (error: StatusException) {
            Timber.e("Request URL ($url): ")
            span.statusCode = 400
            throw error
        } catch (error: Throwable) {
            span.statusCode = 300
            throw error
        } finally {
            span.end()
        }
    }

    /**
     * Sends the token and tournament id through getMatch and returns its LeaveTournamentResponse
     * under the same tracing rules as the other methods.
     */
    suspend fun leaveTournament(tournamentId: String): LeaveTournamentResponse {
        val request = LeaveTournamentRequest.newBuilder().apply {
            this.token = authenticator.loadStoredToken()
            this.tournamentId = tournamentId
        }.build()

        val url = "https://api.example/" +
            TournamentGrpc.getLeaveTournamentMethod().fullMethodName.substringAfterLast('.').lowercase()

        val span = Tracing.startCall(url)
        span.start()

        return try {
            tournamentStub.getMatch(request).also {
                span.statusCode = 200
            }
        } catch (error: StatusException) {
            Timber.e("Request URL ($url): ")
            span.statusCode = 400
            throw error
        } catch (error: Throwable) {
            span.statusCode = 300
            throw error
        } finally {
            span.end()
        }
    }
}
