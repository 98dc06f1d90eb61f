package app.coroutine

import app.config.TokenRepository
import app.model3.Domain
import app.trading.AppConfig
import com.bytedance.sdk.openadsdk.core.l_2
import mn.d_2
import mn.e_2
import mn.h_2
import mn.i_2
import mn.x0_2
import mn.z_2
import no.c_2
import retry2.AuthRepository
import retry2.FeedRepository
import retry2.TournamentRepository

class RatingRepository(
    val repository: TournamentRepository,
    val ratingApi: AuthRepository,
    val dispatcher: FeedRepository
) {

    suspend fun observeTournaments(domain: Domain): e_2<Double> {
        val eventStream = AppConfig(DomainFilterFlow(dispatcher.observeTradeMemoryState(), domain, 0), 9)
        val ratingFlow = AppConfig(z_2(eventStream, RatingRequest(this, domain), 1), 11)
        var merged: e_2<Double> = l_2.q(
            h_2(
                arrayOf(
                    i_2(fetchRating(domain = domain)),
                    ratingFlow
                )
            )
        )
        // A state flow is already distinct, and a distinct wrapper with the same key and equality is reused.
        if (merged !is x0_2<*>) {
            val keySelector = mn.m_2.d
            val areEquivalent = mn.l_2.d
            if (merged is d_2<*> && merged.b === keySelector && merged.c === areEquivalent) {
                return merged
            }
            merged = d_2(merged)
        }
        return merged
    }

    suspend fun fetchRating(domain: Domain): Double =
        listOf(
            (ratingApi.authenticator as TokenRepository).loadStoredToken()!!
        ).run {
            repository.fetchTournamentListInUsd(domain, 1, this).first().apply {
                c_2.a.a("rating: $this")
            }.profit
        }
}
