/*
 * Coroutine gRPC client for six unary calls. listTournaments builds its descriptor here on first
 * use and keeps it in TournamentGrpc.listMethod. The other five calls take their descriptors from
 * TournamentGrpc getters. Each call suspends on ClientCalls.unaryRpc with this stub's channel and
 * call options and an empty Metadata, and returns the reply that the descriptor's response
 * marshaller decodes.
 */
package tournament.api

import io.grpc.MethodDescriptor.MethodType
import io.grpc.MethodDescriptor
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.Metadata
import io.grpc.protobuf.lite.ProtoLiteUtils

class TournamentStub : AbstractCoroutineStub<TournamentStub> {
    constructor(channel: Channel, callOptions: CallOptions) : super(channel, callOptions)

    /**
     * Used by the base stub when it derives copies with new call options, so the copy stays a
     * TournamentStub.
     */
    public override fun build(channel: Channel, callOptions: CallOptions): TournamentStub = TournamentStub(channel, callOptions)

    /**
     * The request type must match the CreateTournamentRequest marshaller set in the descriptor
     * below, or messages will be encoded with the wrong schema.
     */
    suspend fun listTournaments(request: CreateTournamentRequest): PaginatedItems {
        return ClientCalls.unaryRpc(channel, this.getListTournamentsMethod(), request, callOptions, Metadata())
    }

    /**
     * Both the request and the return type come from the descriptor that
     * TournamentGrpc.getTournamentMethod returns, so they change with it.
     */
    suspend fun getTournament(request: TournamentRequest) =
        ClientCalls.unaryRpc(channel, TournamentGrpc.getTournamentMethod(), request, callOptions, Metadata())

    suspend fun getLeaderboard(request: TournamentInfoRequest) =
        ClientCalls.unaryRpc(channel, TournamentGrpc.getLeaderboardMethod(), request, callOptions, Metadata())

    suspend fun getScores(request: CloseTournamentRequest) =
        ClientCalls.unaryRpc(channel, TournamentGrpc.getScoresMethod(), request, callOptions, Metadata())

    suspend fun getPlayers(request: TournamentStatusRequest) =
        ClientCalls.unaryRpc(channel, TournamentGrpc.getPlayersMethod(), request, callOptions, Metadata())

    suspend fun getMatch(request: LeaveTournamentRequest) =
        ClientCalls.unaryRpc(channel, TournamentGrpc.getMatchMethod(), request, callOptions, Metadata())

    companion object {
        // Builds the Tournament/List descriptor once and caches it on TournamentGrpc (double-checked locking).
        private fun TournamentStub.getListTournamentsMethod(): MethodDescriptor<CreateTournamentRequest, PaginatedItems> {
            var method = TournamentGrpc.listMethod
            if (method == null) {
                // It locks on TournamentGrpc, not this stub, because the cached field lives there
                // and is shared by all instances.
                synchronized(TournamentGrpc::class.java) {
                    method = TournamentGrpc.listMethod
                    if (method == null) {
                        val builder = MethodDescriptor.newBuilder<CreateTournamentRequest, PaginatedItems>()
                        builder.setType(MethodType.UNARY)
                        builder.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_tournament.protocol.tournament.Tournament", "List"))
                        builder.setSampledToLocalTracing(true)
                        builder.setRequestMarshaller(ProtoLiteUtils.marshaller(CreateTournamentRequest.getDefaultInstance()))
                        // The empty instance serves as the prototype from which replies are parsed
                        // into PaginatedItems.
                        builder.setResponseMarshaller(ProtoLiteUtils.marshaller(PaginatedItems.getEmptyInstance()))
                        method = builder.build()
                        TournamentGrpc.listMethod = method
                    }
                }
            }
            // Not null, because the unlocked read or the locked branch has assigned it.
            return method!!
        }
    }
}
