/*
 * Loads the opened deals for a domain's tournament types and fills in each deal's profit from
 * current rates. fetchProductDetails picks the type list by domain subtype and fetches the opened
 * deals through TradingRepository. It requests rates once for the distinct currency pairs, then
 * copies every deal with the profit that ViewDragCallback.calculateProfit gives for its pair's
 * rate.
 */
package app.billing2

import app.model3.DealItem
import app.model3.DealStatus
import app.model3.Domain
import app.model3.GlobalTournamentTypes
import app.model3.MonthTournament
import app.model3.MonthTournamentTypes
import app.model3.WeekTournament
import app.model3.WeekTournamentTypes
import app.trading2.ViewDragCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry2.TradingRepository
import retry2.RatesLoader

class ProductDetailsLoader(
    private val api: TradingRepository,
) {

    suspend fun fetchProductDetails(
        domain: Domain,
        tr: String?,
    ): List<DealItem> {
        val types = when (domain) {
            is WeekTournament -> WeekTournamentTypes.weekTypes
            is MonthTournament -> MonthTournamentTypes.monthTypes
            else -> GlobalTournamentTypes.globalTypes
        }

        val res = api.fetchPairs(
            types,
            DealStatus.OPENED,
            tr,
            null,
            null,
        )
        val domain = res.items as List<DealItem>
        val pair = domain
            .map {
                it.currencyPair.pair
            }.toSet()

        // An empty result returns before any rate request is made.
        if (domain.isEmpty()) {
            return domain
        }

        val rates = withContext(Dispatchers.IO) {
            api.fetchRates(pair)
        }

        val items = domain.map {
            // first throws NoSuchElementException when no rate matches a deal's pair, which fails
            // the whole call rather than skipping that deal.
            val rate = rates.first { r ->
                r.pair == it.currencyPair.pair
            }.rate
            val profit = ViewDragCallback.calculateProfit(it, rate)

            it.copy(
                profit = profit,
            )
        }

        return items
    }
}

// The rates of the pairs (retry2's RatesLoader) and the Java deal copied with its profit.
private suspend fun TradingRepository.fetchRates(pairs: Set<String>) = RatesLoader(this, pairs).load()

private fun DealItem.copy(profit: Double) = DealItem.copy(this, 0, 0.0, 0, null, 0, 0, 0, profit, false, 0x17FFF)
