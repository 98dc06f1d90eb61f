/*
 * Fetches the trading params on the IO dispatcher and, on success, copies their multipliers into
 * the deals state. Any failure, including a result that is not TradeParams, is only logged and
 * leaves the state unchanged.
 */
package deals

import com.trading.battle.presentation.home.trader.deals.TraderDealsViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import app.model3.TradeParams
import app.notification.AppUtils

internal class LoadAccountCoroutine(
    private val viewModel: TraderDealsViewModel
) {
    suspend fun run() {
        Result.runCatching {
            withContext(Dispatchers.IO) {
                FetchAccountCoroutine(viewModel).run() as TradeParams
            }
        }.fold(
            onSuccess = { account ->
                AppUtils.update(viewModel.uiState, UpdateStateLambda(account, 0))
            },
            onFailure = { Timber.e(it) }
        )
    }
}
