// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The tournament calls as the app's protobuf-lite clients make them (tournament.api.TournamentStub,
// app/rpc/TournamentClient), on the same tournaments as the other calls of the Tournament service.
package gameserver

import gameserver.GameServer.Companion.fail
import gameserver.GameServer.ServiceBuilder
import tr_frontend.protocol.frontend.RankingFilter
import io.grpc.Status
import tr_tournament.protocol.tournament.LitePageCursor
import tr_tournament.protocol.tournament.LitePageRequest
import tr_tournament.protocol.tournament.Participation
import tr_tournament.protocol.tournament.QueryTournamentsRequest
import tr_tournament.protocol.tournament.QueryTournamentsResponse
import tr_tournament.protocol.tournament.TournamentAck
import tr_tournament.protocol.tournament.TournamentEntry
import tr_tournament.protocol.tournament.TournamentPage
import tr_tournament.protocol.tournament.TournamentPageRequest
import tr_tournament.protocol.tournament.TournamentStatusLite
import tr_tournament.protocol.tournament.TournamentStatusLiteRequest
import tr_tournament.protocol.tournament.TournamentTokenRequest

/** One page of [all]: the page token is the offset of its first item. */
private fun <T> page(all: List<T>, request: LitePageRequest?): Pair<List<T>, LitePageCursor> {
    val from = request?.page_token?.toIntOrNull() ?: 0
    val size = request?.page_size?.takeIf { it > 0 } ?: all.size
    val items = all.drop(from).take(size)
    val next = from + items.size
    return items to LitePageCursor(token = if (next < all.size) next.toString() else "", has_more = next < all.size)
}

fun ServiceBuilder.liteCalls(state: GameState): ServiceBuilder = this
    // the participations of the players in the tournaments, as the query asks for them
    .unary("QueryTournaments", QueryTournamentsRequest.ADAPTER, QueryTournamentsResponse.ADAPTER) { r ->
        val q = r.query
        val all = synchronized(state) {
            state.tournaments
                .filter { q == null || q.tournament_ids.isEmpty() || it.id in q.tournament_ids }
                .flatMap { t ->
                    t.participants.keys.map { id ->
                        Participation(
                            id = (state.tournaments.indexOf(t) * 1_000_000L) + t.participants.keys.indexOf(id),
                            tournament_id = t.id,
                            participant_id = id,
                            participated_at = t.participatedAt[id] ?: 0L,
                            is_balance_merged = id in t.merged,
                            is_winner = id in Services.winners(state, t),
                        ) to (t.balances[id] ?: 0L)
                    }
                }
                .filter { (p, _) -> q == null || q.participant_ids.isEmpty() || p.participant_id in q.participant_ids }
                .filter { (p, _) -> q == null || q.participated_from == 0L || p.participated_at >= q.participated_from }
                .filter { (p, _) -> q == null || q.participated_to == 0L || p.participated_at <= q.participated_to }
                .filter { (p, _) -> q == null || !q.only_winners || p.is_winner }
                .let { list -> if (q?.order_by == "-PROFIT") list.sortedByDescending { it.second } else list }
                .map { it.first }
        }
        val (items, cursor) = page(all, r.pagination)
        QueryTournamentsResponse(items = items, pagination = cursor)
    }
    .unary("List", TournamentPageRequest.ADAPTER, TournamentPage.ADAPTER) { r ->
        val all = synchronized(state) {
            state.tournaments.map { TournamentEntry(id = it.id, domain = it.kind, active_from = it.startedAt, active_to = it.finishedAt) }
        }
        val (items, cursor) = page(all, r.pagination)
        TournamentPage(items = items, pagination = cursor)
    }
    // joins the tournament: the player is listed in it from now on
    .unary("TournamentInfo", TournamentTokenRequest.ADAPTER, TournamentAck.ADAPTER) { r ->
        if (r.token.isEmpty()) fail(Status.UNAUTHENTICATED, "no token")
        synchronized(state) {
            val t = state.tournament(r.tournament_id)
            if (t.participants[r.token] == true) fail(Status.ALREADY_EXISTS, "already a participant")
            t.participants[r.token] = true
            t.balances.putIfAbsent(r.token, Services.startBalance(t))
            t.participatedAt.putIfAbsent(r.token, state.now())
        }
        TournamentAck()
    }
    // resets the player's progress in the tournament the call names (the global game when it names
    // none): its deals there are dropped, and a participant's balance is the start balance again
    .unary("CloseTournament", TournamentTokenRequest.ADAPTER, TournamentAck.ADAPTER) { r ->
        synchronized(state) {
            val t = if (r.tournament_id.isEmpty()) null else state.tournament(r.tournament_id)
            if (t != null && t.participants[r.token] != true) fail(Status.FAILED_PRECONDITION, "not a participant")
            state.orders.removeAll { it.owner_id in state.names(r.token) && it.domain == (t?.id ?: "GLOBAL") }
            if (t != null) t.balances[r.token] = Services.startBalance(t)
        }
        TournamentAck()
    }
    .unary("LeaveTournament", TournamentTokenRequest.ADAPTER, TournamentAck.ADAPTER) { r ->
        synchronized(state) {
            val t = state.tournament(r.tournament_id)
            if (t.participants.remove(r.token) == null) fail(Status.NOT_FOUND, "not a participant")
            t.balances.remove(r.token)
            t.participatedAt.remove(r.token)
            t.merged.remove(r.token)
        }
        TournamentAck()
    }
    // the tournament's stats: its participants and, once it has ended, its winners
    .unary("TournamentStatus", TournamentStatusLiteRequest.ADAPTER, TournamentStatusLite.ADAPTER) { r ->
        // GLOBAL (the leaderboard's domain outside tournaments) counts the players of its ranking.
        if (r.tournament_id == "GLOBAL") TournamentStatusLite(participants_number = LeaderboardCalls.ranking(state, RankingFilter(domain = "GLOBAL")).size)
        else synchronized(state) {
            val t = state.tournament(r.tournament_id.substringAfter(':'))
            TournamentStatusLite(winners_number = Services.winners(state, t).size, participants_number = t.participants.size)
        }
    }
