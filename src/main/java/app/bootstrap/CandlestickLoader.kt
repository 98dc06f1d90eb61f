/*
 * Loads the candlesticks of one pair and interval for the last maxPoints minutes and publishes
 * them on the session's candle flow. loadCandlesFromServer first emits an empty list, then fetches
 * on the IO dispatcher through the repository's candlestick client, sorts the candles by date,
 * drops repeated timestamps and emits the result. Only Trade activity also stores the key and the
 * candles in the session. CandlestickLoader runs the same load as a suspend function of a scope,
 * which it ignores.
 */
package app.bootstrap

import app.model3.ActivityType
import app.model3.CandleInterval
import app.model3.CandlestickItem
import app.model3.CurrencyPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import retry2.TradingRepository
import app.grpc.ModelMappers

/**
 * Загрузка свечных данных с сервера и эмиссия обновлений потоку.
 *
 * Для [ActivityType.Trade] запоминает ключ инструмента в поле [internallastKey]
 * и сохраняет результат в [internalCandles].
 */
internal suspend fun TradingSession.loadCandlesFromServer(
    candleInterval: CandleInterval,
    currencyPair: CurrencyPair,
    activityType: ActivityType
) {
    // Collectors receive an empty list before every load, whether the load then succeeds or fails.
    internalisGettingCandles.emit(emptyList<CandlestickItem>())
    runCatching {
        val fromDate = Calendar.getInstance().apply {
            // The window is counted in minutes whatever the interval: with maxPoints 60, from is
            // one hour before now.
            add(Calendar.MINUTE, candleInterval.maxPoints * -1)
        }
        // Both bounds are epoch seconds narrowed to Int.
        val from = (fromDate.timeInMillis / 1000L).toInt()
        val to = (Calendar.getInstance().timeInMillis / 1000L).toInt()
        withContext(Dispatchers.IO) {
            candlesRepositoryInternal.loadCandlesticks(
                candleInterval,
                currencyPair,
                from,
                to
            )
        }.sortedBy { item -> item.date }
            .distinctBy { item -> item.date.time }
    }.onSuccess { data ->
        Timber.tag("TradingService")
        Timber.d("load candlesticks")
        // Every activity type gets the emission below, but only Trade replaces the session's key
        // and stored candles.
        if (activityType == ActivityType.Trade) {
            // The key is the pair and the interval code joined by a colon.
            internallastKey = "${currencyPair.pair}:${candleInterval.code}"
            internalCandles = data.toMutableList()
        }
        internalisGettingCandles.emit(data)
    }.onFailure { throwable ->
        if (throwable.message?.run { contains("INVALID_ARGUMENT") } == true &&
            activityType != ActivityType.DealClose) {
            // Only an INVALID_ARGUMENT message outside DealClose triggers a reload. Any other
            // failure is only logged.
            reloadOnFailure(true)
        }
        Timber.tag("TradingService")
        Timber.e(throwable, "getCandlesticks")
    }
}

/** Loads the candles of [currencyPair] from the server in the session's scope. */
class CandlestickLoader(
    private val owner: TradingSession,
    private val currencyPair: CurrencyPair,
    private val activityType: ActivityType,
    private val candleInterval: CandleInterval
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.loadCandlesFromServer(candleInterval, currencyPair, activityType)
}

// The names this file reads, standing for the members the session and the repository hold.
private val TradingSession.internalisGettingCandles get() = candlesFlow
/**
 * These properties read and write the session's lastKey and candles under the names used above.
 */
private var TradingSession.internallastKey: String
    get() = lastKey
    set(value) { lastKey = value }
private var TradingSession.internalCandles: List<CandlestickItem>
    get() = candles
    set(value) { candles = value }
private val TradingSession.candlesRepositoryInternal get() = candleSource
private suspend fun TradingRepository.loadCandlesticks(
    candleInterval: CandleInterval, currencyPair: CurrencyPair, from: Int, to: Int
): List<CandlestickItem> = with(ModelMappers) {
    // Each returned candlestick is mapped with ModelMappers.toCandle for this pair and interval.
    candlestickClient.submitMatchResult(candleInterval.code, currencyPair.pair, from, to)
        .candlesticksList.map { it.toCandle(currencyPair, candleInterval) }
}
