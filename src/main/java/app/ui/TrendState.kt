package app.ui

import app.model3.CurrencyPair

/**
 * The pair header of a chart screen: its pair and the last candle's price, daily high and low and
 * change (BattleStateUpdater writes the prices, BattleResetUpdater the pair).
 */
data class TrendState(
    val currencyPair: CurrencyPair? = null,
    val current: Double? = null,
    val dailyHighest: Double? = null,
    val dailyLowest: Double? = null,
    val changePercent: Double? = null,
)
