/*
 * Streams a domain's rating. It fetches one rating up front, then fetches again for each of the
 * domain's deal events, and drops repeated values; fetchRating does each request with the stored
 * token and returns the first USD entry's profit.
 */
package app.coroutine

import app.config.TokenRepository
import app.model3.DealItem
import app.model3.Domain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import timber.log.Timber
import retry2.AuthRepository
import retry2.FeedRepository
import retry2.TournamentRepository

class RatingRepository(
    val repository: TournamentRepository,
    val ratingApi: AuthRepository,
    val dispatcher: FeedRepository
) {

    suspend fun observeTournaments(domain: Domain): Flow<Double> {
        // The domain's deals (TournamentFilter's mode 0: a deal item of the domain's name).
        val eventStream = dispatcher.observeTradeMemoryState().filter { (it as DealItem).domain == domain.name }
        // flatMapConcat handles events one at a time, so each new fetch ends before the next
        // event's fetch starts.
        val ratingFlow = eventStream.flatMapConcat { RatingRequest(this, domain)(it as DealItem) }
        // The first fetch runs when observeTournaments is called, not when the flow is collected.
        val merged: Flow<Double> = merge(
                flowOf(fetchRating(domain = domain)),
                ratingFlow
        )
        // Equal consecutive ratings are emitted once.
        return merged.distinctUntilChanged()
    }

    /**
     * Throws if the authenticator is not a TokenRepository, if no token is stored, or if the
     * result is empty.
     */
    suspend fun fetchRating(domain: Domain): Double =
        listOf(
            (ratingApi.authenticator as TokenRepository).loadStoredToken()!!
        ).run {
            repository.fetchTournamentListInUsd(domain, 1, this).first().apply {
                Timber.d("rating: $this")
            }.profit
        }
}
