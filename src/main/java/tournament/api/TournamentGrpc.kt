/*
 * Keeps the gRPC method descriptors of the tournament service in one place. listMethod and
 * createMethod are nullable slots that their callers fill. Five unary descriptors are built lazily
 * by one helper that pairs a method name with protobuf-lite marshallers made from the request and
 * response default instances. Each of the ten getters returns one of those five lazy values, two
 * getters per value. Both names in a pair therefore give the identical descriptor object and the
 * same wire method.
 */
package tournament.api

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The method descriptors of the tournament service's calls as the app's protobuf-lite clients make
 * them (TournamentStub, app/rpc/TournamentClient). Each is built once on first use; List and the
 * tournament-types call are built by their callers and kept here.
 */
object TournamentGrpc {
    /**
     * This is the prefix of every full method name that unary builds. For example,
     * QueryTournaments becomes "tr_tournament.protocol.tournament.Tournament/QueryTournaments".
     */
    private const val SERVICE = "tr_tournament.protocol.tournament.Tournament"

    @Volatile
    @JvmField
    var listMethod: MethodDescriptor<CreateTournamentRequest, PaginatedItems>? = null

    @Volatile
    @JvmField
    var createMethod: MethodDescriptor<CreateTournamentRequest, PaginatedItems>? = null

    /**
     * Kotlin's default lazy mode is synchronized, so each descriptor is built at most once, even
     * when several threads make the first call at the same time.
     */
    private val queryTournaments by lazy { unary("QueryTournaments", TournamentRequest.getDefaultInstance(), TournamentResponse.getDefaultInstance()) }
    private val tournamentInfo by lazy { unary("TournamentInfo", TournamentInfoRequest.getDefaultInstance(), TournamentInfoResponse.getDefaultInstance()) }
    private val closeTournament by lazy { unary("CloseTournament", CloseTournamentRequest.getDefaultInstance(), CloseTournamentResponse.getDefaultInstance()) }
    private val tournamentStatus by lazy { unary("TournamentStatus", TournamentStatusRequest.getDefaultInstance(), TournamentStatusResponse.getDefaultInstance()) }
    private val leaveTournament by lazy { unary("LeaveTournament", LeaveTournamentRequest.getDefaultInstance(), LeaveTournamentResponse.getDefaultInstance()) }

    /**
     * The default instances only give the marshallers their message type for parsing and
     * serializing. Every call is marked as unary and as sampled for local tracing.
     */
    private fun <Q : com.google.protobuf.MessageLite, A : com.google.protobuf.MessageLite> unary(method: String, request: Q, response: A): MethodDescriptor<Q, A> =
        MethodDescriptor.newBuilder<Q, A>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, method))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
            .build()

    // The stub and the client name the same calls differently; both names give the same descriptor.
    @JvmStatic fun getQueryTournamentsMethod(): MethodDescriptor<TournamentRequest, TournamentResponse> = queryTournaments
    @JvmStatic fun getTournamentMethod(): MethodDescriptor<TournamentRequest, TournamentResponse> = queryTournaments
    @JvmStatic fun getTournamentInfoMethod(): MethodDescriptor<TournamentInfoRequest, TournamentInfoResponse> = tournamentInfo
    /**
     * The leaderboard has no call of its own here: it sends TournamentInfo with TournamentInfo's
     * request and response types.
     */
    @JvmStatic fun getLeaderboardMethod(): MethodDescriptor<TournamentInfoRequest, TournamentInfoResponse> = tournamentInfo
    @JvmStatic fun getCloseTournamentMethod(): MethodDescriptor<CloseTournamentRequest, CloseTournamentResponse> = closeTournament
    /**
     * Scores goes out as CloseTournament. It shares that descriptor and its message types.
     */
    @JvmStatic fun getScoresMethod(): MethodDescriptor<CloseTournamentRequest, CloseTournamentResponse> = closeTournament
    @JvmStatic fun getTournamentStatusMethod(): MethodDescriptor<TournamentStatusRequest, TournamentStatusResponse> = tournamentStatus
    @JvmStatic fun getPlayersMethod(): MethodDescriptor<TournamentStatusRequest, TournamentStatusResponse> = tournamentStatus
    @JvmStatic fun getLeaveTournamentMethod(): MethodDescriptor<LeaveTournamentRequest, LeaveTournamentResponse> = leaveTournament
    /**
     * Match sends LeaveTournament on the wire, because it returns the same lazy descriptor.
     */
    @JvmStatic fun getMatchMethod(): MethodDescriptor<LeaveTournamentRequest, LeaveTournamentResponse> = leaveTournament
}
