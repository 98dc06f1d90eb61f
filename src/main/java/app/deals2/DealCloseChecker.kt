/*
 * Checks whether the deal may be closed manually, then posts a ClosedDealResult holding that
 * outcome to the UI state, but only if no deal with the same id is already listed.
 */
package app.deals2

import app.billing2.CancellationChecker
import app.notification.AppUtils
import app.model3.DealItem
import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel

class DealCloseChecker(
    private val viewModel: DealsClosedViewModel,
    private val deal: DealItem,
) {
    suspend fun check() {
        // Any failure of the cast or the check is kept in the Result, not thrown, so a result is
        // still posted.
        val canCloseManually = runCatching {
            (viewModel.timeProvider.target as CancellationChecker).shouldCancel(deal)
        }
        val state = viewModel.uiState.value
        if (!state.data.any { it.id == deal.id }) {
            AppUtils.update(viewModel.uiState, ClosedDealResult(deal, canCloseManually))
        }
    }
}
