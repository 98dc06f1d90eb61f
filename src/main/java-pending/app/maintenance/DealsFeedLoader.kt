package app.maintenance

import retry2.TradingRepository

/**
 * A use case over the trading repository, as app/di builds it for the view models in four kinds
 * (0 to 3). Kind 0 is the main screen's sync after a guest registers: the chart defaults of the
 * remote config written to the preferences.
 */
class DealsFeedLoader(private val repository: TradingRepository, @JvmField val kind: Int) {

    suspend fun sync() = repository.applyDefaults()
}
