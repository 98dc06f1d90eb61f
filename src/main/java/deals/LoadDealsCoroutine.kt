/*
 * Loads the deals for the state's current domain and uid on the IO dispatcher and writes the
 * resulting list into the deals state, toggling the loading flag around the fetch.
 */
package deals

import achievements.StateUpdater
import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.notification.AppUtils

internal class LoadDealsCoroutine(
    private val viewModel: TraderDealsViewModel
) {
    suspend fun run() {
        // The flag is raised before the fetch. The failure branch clears it; the success branch
        // only applies StateUpdater(19, deals).
        AppUtils.update(viewModel.uiState, SetLoadingLambda.SET_LOADING)

        // A result that is not a List fails the cast and goes to onFailure, like a fetch error.
        Result.runCatching {
            withContext(Dispatchers.IO) {
                FetchDealsCoroutine(viewModel).run() as List<*>
            }
        }.fold(
            onSuccess = { deals ->
                AppUtils.update(viewModel.uiState, StateUpdater(19, deals))
            },
            onFailure = { error ->
                Timber.e(error)
                AppUtils.update(viewModel.uiState, SetLoadingLambda.CLEAR_LOADING)
            }
        )
    }
}
