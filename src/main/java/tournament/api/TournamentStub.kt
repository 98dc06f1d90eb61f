package tournament.api

import io.grpc.MethodDescriptor.MethodType as g2_2
import io.grpc.MethodDescriptor as h2_2
import io.grpc.CallOptions as h_2
import io.grpc.Channel as s0_2
import io.grpc.kotlin.AbstractCoroutineStub as a_2
import io.grpc.kotlin.ClientCalls as b_2
import io.grpc.Metadata
import io.grpc.protobuf.lite.ProtoLiteUtils

class TournamentStub : a_2<TournamentStub> {
    constructor(channel: s0_2, callOptions: h_2) : super(channel, callOptions)

    /**
     * Rebuilds a TournamentStub so copies with a new channel or options keep every method below.
     */
    public override fun build(channel: s0_2, callOptions: h_2): TournamentStub = TournamentStub(channel, callOptions)

    /**
     * Only List builds its descriptor here; the other calls take theirs from TournamentGrpc.
     */
    suspend fun listTournaments(request: CreateTournamentRequest): PaginatedItems {
        return b_2.unaryRpc(channel, this.getListTournamentsMethod(), request, callOptions, Metadata())
    }

    suspend fun getTournament(request: TournamentRequest) =
        b_2.unaryRpc(channel, TournamentGrpc.getTournamentMethod(), request, callOptions, Metadata())

    suspend fun getLeaderboard(request: TournamentInfoRequest) =
        b_2.unaryRpc(channel, TournamentGrpc.getLeaderboardMethod(), request, callOptions, Metadata())

    suspend fun getScores(request: CloseTournamentRequest) =
        b_2.unaryRpc(channel, TournamentGrpc.getScoresMethod(), request, callOptions, Metadata())

    suspend fun getPlayers(request: TournamentStatusRequest) =
        b_2.unaryRpc(channel, TournamentGrpc.getPlayersMethod(), request, callOptions, Metadata())

    suspend fun getMatch(request: LeaveTournamentRequest) =
        b_2.unaryRpc(channel, TournamentGrpc.getMatchMethod(), request, callOptions, Metadata())

    companion object {
        // Builds the Tournament/List descriptor once and caches it on TournamentGrpc (double-checked locking).
        private fun TournamentStub.getListTournamentsMethod(): h2_2<CreateTournamentRequest, PaginatedItems> {
            var method = TournamentGrpc.listMethod
            if (method == null) {
                synchronized(TournamentGrpc::class.java) {
                    // Checked again inside the lock because another thread may have stored
                    // listMethod while this one waited.
                    method = TournamentGrpc.listMethod
                    if (method == null) {
                        val builder = h2_2.newBuilder<CreateTournamentRequest, PaginatedItems>()
                        builder.setType(g2_2.UNARY)
                        builder.setFullMethodName(h2_2.generateFullMethodName("tr_tournament.protocol.tournament.Tournament", "List"))
                        // Matches the Order/Create descriptor apart from the names and message
                        // types.
                        builder.setSampledToLocalTracing(true)
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(CreateTournamentRequest.getDefaultInstance()))
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(PaginatedItems.getEmptyInstance()))
                        method = builder.build()
                        // Stored once; later calls return this same instance without locking.
                        TournamentGrpc.listMethod = method
                    }
                }
            }
            return method!!
        }
    }
}
