/*
 * Fetches a page of deals and sets each deal's cancel flag from CancellationChecker.shouldCancel,
 * checking the deals one after another.
 */
package app.billing2

import timber.log.Timber
import app.model3.DealItem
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
            50,
            state,
        )

        // A throw from any single check logs the error and returns the page exactly as fetched, so
        // none of its deals carries an updated flag.
        return try {
            val items = (all.items as List<DealItem>).map {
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

// The Java models, copied under the names this file gives their fields.
private fun DealItem.copy(isCancelable: Boolean) = DealItem.copy(this, 0, 0.0, 0, null, 0, 0, 0, null, isCancelable, 0xFFFF)

private fun Pagination.copy(items: List<*>) = Pagination.withItems(this, items)
