package tournament.api

import im.g2_2
import im.h2_2
import im.h_2
import im.s0_2
import app.grpc.stream.a_2
import wc.b_2

class TournamentStub : a_2 {
    constructor(channel: s0_2, callOptions: h_2) : super(channel, callOptions)

    /**
     * Rebuilds a TournamentStub so copies with a new channel or options keep every method below.
     */
    public override fun a(channel: s0_2, callOptions: h_2): a_2 = TournamentStub(channel, callOptions)

    /**
     * Only List builds its descriptor here; the other calls take theirs from TournamentGrpc.
     */
    suspend fun listTournaments(request: CreateTournamentRequest): PaginatedItems {
        return b_2.a(a, this.getListTournamentsMethod(), request, b, com.google.android.gms.internal.ads.a_2.g(b, "getCallOptions(...)"))
    }

    suspend fun getTournament(request: TournamentRequest) =
        b_2.a(a, TournamentGrpc.getTournamentMethod(), request, b, com.google.android.gms.internal.ads.a_2.g(b, "getCallOptions(...)"))

    suspend fun getLeaderboard(request: TournamentInfoRequest) =
        b_2.a(a, TournamentGrpc.getLeaderboardMethod(), request, b, com.google.android.gms.internal.ads.a_2.g(b, "getCallOptions(...)"))

    suspend fun getScores(request: CloseTournamentRequest) =
        b_2.a(a, TournamentGrpc.getScoresMethod(), request, b, com.google.android.gms.internal.ads.a_2.g(b, "getCallOptions(...)"))

    suspend fun getPlayers(request: TournamentStatusRequest) =
        b_2.a(a, TournamentGrpc.getPlayersMethod(), request, b, com.google.android.gms.internal.ads.a_2.g(b, "getCallOptions(...)"))

    suspend fun getMatch(request: LeaveTournamentRequest) =
        b_2.a(a, TournamentGrpc.getMatchMethod(), request, b, com.google.android.gms.internal.ads.a_2.g(b, "getCallOptions(...)"))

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
                        val builder = h2_2.b<CreateTournamentRequest, PaginatedItems>()
                        builder.c = g2_2.UNARY
                        builder.d = h2_2.a("tr_tournament.protocol.tournament.Tournament", "List")
                        // Matches the Order/Create descriptor apart from the names and message
                        // types.
                        builder.e = true
                        builder.a = lm.b_2(CreateTournamentRequest.getDefaultInstance())
                        builder.b = lm.b_2(PaginatedItems.getEmptyInstance())
                        method = builder.a()
                        // Stored once; later calls return this same instance without locking.
                        TournamentGrpc.listMethod = method
                    }
                }
            }
            return method
        }
    }
}
