/*
 * Fetches the ticket count on Dispatchers.IO. On success the count goes to analytics as a Double
 * and into uiState's countTickets. On failure the error is logged with Timber and the state is
 * left unchanged.
 */
package app.home

import timber.log.Timber
import app.analytics.AnalyticsEvent2
import kotlinx.coroutines.flow.update
import com.trading.battle.presentation.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.loadTickets() {
    runCatching {
        withContext(Dispatchers.IO) { auctionCache.fetch() }
    }.onSuccess { count ->
        appAnalytics.track(AnalyticsEvent2(ticketCount = (count as Int).toDouble()))
        uiState.update { it.copy(countTickets = count as Int) }
    }.onFailure {
        Timber.e(it, "loadTickets")
    }
}
