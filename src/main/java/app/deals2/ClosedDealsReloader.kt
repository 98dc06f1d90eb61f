/*
 * Asks the closed-deals source to refresh the user profile and discards both result and error.
 */
package app.deals2

import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel

// Failures are deliberately ignored here.
suspend fun DealsClosedViewModel.reloadClosedDeals() {
    runCatching {
        closedDealsRepository.source.refreshUserProfile()
    }
}
