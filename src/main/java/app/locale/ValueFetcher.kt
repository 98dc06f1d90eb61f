package app.locale

import app.model3.CurrencyItemBase
import logging.Logger3
import retry2.TradingRepository

class ValueFetcher(
    private val configRepository: TradingRepository
) {
    /**
     * Reads globalInitialBalance from the fetched settings.
     */
    suspend fun fetchRatio(): Double {
        return configRepository.fetchSettings().globalInitialBalance
    }

    /**
     * Logs the event, then stores it in the trade memory source.
     */
    suspend fun dispatchEvent(event: CurrencyItemBase) {
        Logger3.logger.log(event.toString())
        configRepository.tradeMemorySource.selected.emit(event)
    }
}
