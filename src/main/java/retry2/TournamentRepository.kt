/*
 * Reads tournament and leaderboard data over two RPC clients, running each call on Dispatchers.IO
 * and mapping the replies to model types. The companion functions query statisticsClient for a
 * leaderboard page and turn each item into a TournamentParticipant. The instance members at the
 * end wrap these and the tournamentClient calls under the names the use cases call, returning only
 * the page items. Pagination carries hasMore and the next token back to callers that page.
 */
package retry2

import app.model3.Domain
import app.model3.LeaderboardSort
import app.model3.NamedFlag
import app.model3.Pagination
import app.model3.Tournament
import app.model3.TournamentParticipant
import app.rpc.AuthRpcClient
import app.rpc.TournamentClient
import app.state2.FlowHolderF
import app.storage.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TournamentRepository(
    val tournamentMemorySource: FlowHolderF,
    val localPreferences: SessionStore,
    val tournamentClient: TournamentClient,
    val statisticsClient: AuthRpcClient
) {

    companion object {


        @JvmStatic
        suspend fun fetchTournamentList(
            repository: TournamentRepository,
            mode: Domain,
            sort: app.model3.Currency,
            depositCurrency: Int,
            page: List<Any?>?,
            candlesticks: LeaderboardSort?
        ): Pagination {
            // The page list is cast to a list of strings, and the currency is sent as its toString
            // text.
            val users = withContext(Dispatchers.IO) {
                repository.statisticsClient.queryMatches(
                    mode.name,
                    sort.toString(),
                    depositCurrency,
                    page as List<String>?,
                    candlesticks?.label,
                    null
                )
            }
            // Numeric fields arrive as text, and any value that is not numeric becomes 0.0 instead
            // of failing the page.
            val participants = users.itemsList.map {
                TournamentParticipant(
                    it.id,
                    it.displayName,
                    it.country,
                    it.orderStats.profitRatio.toDoubleOrNull() ?: 0.0,
                    it.orderStats.total.toInt(),
                    it.transactionStats.assets.toDoubleOrNull() ?: 0.0,
                    it.transactionStats.balance.toDoubleOrNull() ?: 0.0,
                    it.transactionStats.profit.toDoubleOrNull() ?: 0.0,
                    null,
                )
            }
            return Pagination(users.pagination.hasMore, users.pagination.token, participants)
        }

        /**
         * Fixes the currency to USD and passes the other arguments on by position: sort fills the
         * depositCurrency slot, candlesticks fills the page, and depositCurrency fills the
         * leaderboard sort.
         */
        @JvmStatic
        suspend fun fetchTournamentListInUsd(
            repository: TournamentRepository,
            mode: Domain,
            sort: Int,
            candlesticks: List<Any?>? = null,
            depositCurrency: LeaderboardSort? = null
        ): Pagination {
            return withContext(Dispatchers.IO) {
                fetchTournamentList(
                    repository,
                    mode,
                    app.model3.Currency.USD,
                    sort,
                    candlesticks,
                    depositCurrency
                )
            }
        }
    }

    suspend fun fetchParticipantId(tournamentId: String): NamedFlag {
        val res = withContext(Dispatchers.IO) {
            tournamentClient.sendTournamentRequest(tournamentId)
        }
        // Only the first item is used, and an empty item list makes first() throw
        // NoSuchElementException.
        val type = res.itemsList.first()
        return NamedFlag(type.participantId, type.isBalanceMerged)
    }

    suspend fun fetchParticipants(
        tournamentId: String,
        fetchTotal: Boolean,
        resultsPerPage: Int,
        token: String
    ): Pagination {
        val response = withContext(Dispatchers.IO) {
            tournamentClient
                .getTournaments(tournamentId, fetchTotal, resultsPerPage, token)
        }
        // Only participant ids are kept, so the page items are strings.
        val participants = response.itemsList.map {
            it.participantId
        }
        return Pagination(response.pagination.hasMore, response.pagination.token, participants)
    }


    suspend fun removeTournament(
        mode: Domain,
    ){
        // A global tournament closes with a null id, and any Domain other than the three listed
        // types throws.
        val id = when(mode){
            is app.model3.GlobalTournament -> null
            is app.model3.MonthTournament -> mode.tournamentId
            is app.model3.WeekTournament -> mode.tournamentId
            else -> throw NoWhenBranchMatchedException()
        }
        withContext(Dispatchers.IO) {
            tournamentClient.closeTournament(id)
        }
    }
    // The members the use cases call, under their names, over the calls above.
    suspend fun fetchTournamentListInUsd(mode: Domain, sort: Int, candlesticks: List<Any?>?): List<TournamentParticipant> =
        fetchTournamentListInUsd(this, mode, sort, candlesticks, null).items as List<TournamentParticipant>

    /**
     * The cast to a participant list holds because fetchTournamentList fills items only with
     * TournamentParticipant.
     */
    suspend fun loadParticipantsWithProfit(mode: Domain, sort: app.model3.Currency, depositCurrency: Int, page: List<Any?>?, candlesticks: LeaderboardSort?): List<TournamentParticipant> =
        fetchTournamentList(this, mode, sort, depositCurrency, page, candlesticks).items as List<TournamentParticipant>

    // The callers pass no page token; the leaderboard query is made without one.
    suspend fun fetchParticipants(tournamentDomain: Domain, resultsPerPage: Int, userIds: List<String>, token: String?): List<TournamentParticipant> =
        loadParticipantsWithProfit(tournamentDomain, app.model3.Currency.USD, resultsPerPage, userIds, null)

    /**
     * Returns the first item's participant id and its balance-merged flag.
     */
    suspend fun fetchTournamentInfo(tournamentId: String): NamedFlag = fetchParticipantId(tournamentId)

    /**
     * The list comes from BackoffListRetry, run with this repository on the IO dispatcher.
     */
    suspend fun loadTournaments(): List<Tournament> = withContext(Dispatchers.IO) { BackoffListRetry(this@TournamentRepository).run() }

    /**
     * Runs RetryingCall2 for the id on the IO dispatcher and discards any result.
     */
    suspend fun mergeTournament(tournamentId: String) {
        withContext(Dispatchers.IO) { RetryingCall2(this@TournamentRepository, tournamentId)() }
    }
}
