package app.ui

import app.model3.CurrencyPair

/**
 * The trading panel's day figures for the selected pair: the current price, the day's highest and
 * lowest and the change in percent (null until a candle brings them).
 */
data class TrendState(
    val currencyPair: CurrencyPair? = null,
    val current: Double? = null,
    val dailyHighest: Double? = null,
    val dailyLowest: Double? = null,
    val changePercent: Double? = null,
)
