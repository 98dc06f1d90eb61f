/*
 * Loads the weekend range and the trading parameters from the remote source, then picks the
 * currency pair to chart. It saves the chart settings to preferences, loads candles and publishes
 * the parameters. The weekend range is written to the session and its state flow before the pairs
 * are fetched. If the pairs fetch fails, the error is only logged and nothing is saved or loaded.
 */
package app.bootstrap

import app.model3.ActivityType as ChartMode
import app.sharing.platform.TimeProvider as TimeUtils
import java.util.Date
import timber.log.Timber

class LoadTradingParamsTask(
    private val owner: TradingSession,
    private val forceRefresh: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // A failed fetch, or a result that is not a NextWeekend and fails the cast, leaves the
        // range null, which later counts as not weekend.
        owner.weekendRange = runCatching { owner.remoteSource.fetchWeekend() }.getOrNull()
        runCatching { owner.remoteSource.fetchPairs() }
            .onSuccess { params ->
                val defaultPair = try {
                    // Any error reading the config value is logged and gives an empty default
                    // code.
                    owner.remoteSource.configSource.remoteConfig.getValue("default_pair_crypto").asString()
                } catch (e: Throwable) {
                    Timber.w(e)
                    ""
                }
                val weekend = owner.weekendRange
                val isWeekend = if (weekend != null) {
                    val now = TimeUtils.now()
                    // Both bounds are exclusive: with start 1000 and end 2000, now 1000 is not
                    // weekend, 1001 and 1999 are, and 2000 is not.
                    weekend.start + 1L <= now && now < weekend.end
                } else {
                    false
                }
                Timber.tag("TradingService")
                Timber.i(
                    "isWeekend: $isWeekend start ${Date(owner.weekendRange?.start ?: 0L)}  end ${Date(owner.weekendRange?.end ?: 0L)}"
                )
                val repository = owner.remoteSource
                var settings = repository.chartSettings()
                val firstPair = params.pairs.firstOrNull()
                val pairs = params.pairs
                // Falls back to the first pair whose status is not 1; null when neither search
                // finds a pair.
                val preferredPair = pairs.firstOrNull { it.code == defaultPair }
                    ?: pairs.firstOrNull { it.status != 1 }
                val current = settings.currencyPair
                // Prefer the configured pair when forced or during the weekend window,
                // otherwise fall back to the first pair if the saved one is no longer offered.
                val usePreferred = preferredPair != null && (forceRefresh || (isWeekend && current.status != 2))
                // True only when the saved pair is missing from a non-empty list; if both flags
                // hold, usePreferred wins.
                val useFirst = !(pairs.contains(current) || firstPair == null)
                if (usePreferred) {
                    settings = settings.copy(currencyPair = preferredPair!!)
                } else if (useFirst) {
                    settings = settings.copy(currencyPair = firstPair!!)
                }
                val preferences = repository.chartPreferences.preferences
                val timeChart = settings.timeChart
                // Time frame and chart type are stored by enum ordinal, so reordering those enums
                // changes what stored values mean.
                preferences.edit().putInt("key_time_chart", timeChart.ordinal).apply()
                val typeChart = settings.typeChart
                preferences.edit().putInt("key_type_chart", typeChart.ordinal).apply()
                val currencyPair = settings.currencyPair
                preferences.edit().putString("key_pair_currency_code", currencyPair.code).apply()
                // Candles load for the chosen pair before the parameters are published.
                owner.loadCandles(timeChart, currencyPair, ChartMode.Trade)
                owner.tradeParams.publish(params)
            }
            .onFailure { e ->
                Timber.tag("TradingService")
                Timber.e(e, "getParams")
            }
    }
}

// The names this file reads, standing for the members the session, the repository and the models hold.
private var TradingSession.weekendRange: app.model3.NextWeekend?
    get() = marketState
    set(value) { marketState = value; stateFlow.value = value }
/**
 * The session's candle source serves as the remote repository, and its error flow receives the
 * published trade parameters.
 */
private val TradingSession.remoteSource get() = candleSource
private val TradingSession.tradeParams get() = errorFlow
private fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.publish(params: Any?) { value = params }
private suspend fun retry2.TradingRepository.fetchWeekend() = fetchWeekendRange() as app.model3.NextWeekend
private suspend fun retry2.TradingRepository.fetchPairs() = fetchSettings()
private val retry2.TradingRepository.configSource get() = remoteSource
private fun retry2.TradingRepository.chartSettings() = getChartState()
private val retry2.TradingRepository.chartPreferences get() = localPreferences
private val app.storage.SessionStore.preferences get() = prefs
private val app.model3.TradeParams.pairs get() = availablePairs
private val app.model3.CurrencyPair.code get() = pair
private val app.model3.CurrencyPair.status get() = type
private val app.model3.TradeSettings.timeChart get() = timeFrame
private fun app.model3.TradeSettings.copy(currencyPair: app.model3.CurrencyPair) =
    app.model3.TradeSettings.withCurrencyPair(this, currencyPair)
