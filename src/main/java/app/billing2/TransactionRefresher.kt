package app.billing2

import timber.log.Timber
import app.model3.Domain
import app.model3.Pagination
import retry2.TradingRepository

class TransactionRefresher(
    private val api: TradingRepository,
    private val validator: CancellationChecker,
) {

    suspend fun refreshTransactions(
        d: Domain,
        mode: String,
        state: String,
    ): Pagination {
        val all = api.fetchChartPairs(
            d,
            mode,
            pageSize = 50,
            state,
        )

        // If any cancellation check throws, the error is logged and the page is returned
        // unchanged, with no item's isCancelable updated.
        return try {
            val items = all.items.map {
                val canCancel = validator.shouldCancel(it)
                it.copy(isCancelable = canCancel)
            }
            all.copy(items = items)
        } catch (ex: Throwable) {
            Timber.e(ex)
            all
        }
    }
}
