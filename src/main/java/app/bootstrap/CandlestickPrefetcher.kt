package app.bootstrap

import app.model3.AllTournamentTypes
import app.model3.DealStatus
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Загружает открытые сделки и подписывает поток на свечные данные их инструментов:
 * имена формата `CANDLESTICKS:<pair>:<code>`.
 */
internal suspend fun TradingSession.prefetchCandlesticks() {
    try {
        val dealResult = candlesRepositoryInternal.fetchPairs(
            AllTournamentTypes.allTypes,
            DealStatus.OPENED,
            null,
            null,
            null
        )

        val currencyPairs = dealResult.items.map { deal -> deal.currencyPair.pair }
        val code = candlesRepositoryInternal.localPreferences.getCandleInterval().code

        // With no open deals, extraSymbols keeps its previous value, but subscribeSymbols still
        // runs.
        if (currencyPairs.isNotEmpty()) {
            // toSet drops repeated pairs and keeps first-seen order.
            extraSymbols = currencyPairs.map { pair ->
                    "CANDLESTICKS:$pair:$code"
                }.asSequence()
                .toSet()
                .asSequence()
                .toList()
        }
        subscribeSymbols()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Timber.tag("TradingService")
        Timber.e(throwable)
        subscribeSymbols()
    }
}

// The names this file reads, standing for the members the session and the deals hold.
private val TradingSession.candlesRepositoryInternal get() = candleSource
private val Any?.currencyPair get() = (this as app.model3.DealItem).currencyPair
