/*
 * Wraps the trading repository: returns the settings' global initial balance, and logs each
 * currency event before emitting it to the selected stream.
 */
package app.locale

import app.model3.CurrencyItemBase
import timber.log.Timber
import retry2.TradingRepository

class ValueFetcher(
    private val configRepository: TradingRepository
) {
    suspend fun fetchRatio(): Double {
        return configRepository.fetchSettings().globalInitialBalance
    }

    suspend fun dispatchEvent(event: CurrencyItemBase) {
        Timber.d(event.toString())
        configRepository.tradeMemorySource.selected.emit(event)
    }
}
