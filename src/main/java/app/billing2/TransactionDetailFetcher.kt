/*
 * Looks up the leaderboard position of one participant in a tournament. fetch chooses the sort by
 * tournament type and uses productId as the participant id, or else the token loaded from the auth
 * repository. It requests USD ratings for that single id and returns the first entry's position,
 * or null when none come back.
 */
package app.billing2

import app.config.TokenRepository
import app.core3.TaskHolder
import app.model3.Currency
import app.model3.Domain
import app.model3.GlobalTournament
import app.model3.LeaderboardSort
import app.model3.MonthTournament
import app.model3.WeekTournament
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry2.AuthRepository
import retry2.TournamentRepository

class TransactionDetailFetcher(
    private val purchase: Domain,
    private val productId: String?,
    private val dependencies: TaskHolder,
) {

    suspend fun fetch(): Int? {
        // The when has no else, so it must cover every Domain subtype; a new subtype needs its own
        // sort order here.
        val sortOrder = when (purchase) {
            is GlobalTournament -> LeaderboardSort.ASSETS_DESC
            is WeekTournament, is MonthTournament -> LeaderboardSort.PROFIT_DESC
        }

        val d = productId
            ?: let {
                val repo = dependencies.authRepository as AuthRepository
                (repo.tokenRepository as TokenRepository).loadToken()
            }

        val repo = dependencies.tournamentRepository as TournamentRepository
        val ratings = withContext(Dispatchers.IO) {
            repo.fetchRatings(
                purchase,
                Currency.USD,
                listOf(d),
                sortOrder,
                null,
                null,
            )
        }

        val myself = ratings.firstOrNull()

        return myself?.position
    }
}
