package app.lobby.info

import ads.protocol.StatEvent
import ads.protocol.StatsBundle
import app.model3.UserStatistic

/**
 * The user's statistic from the statistics call's (stat name, amount) entries. Each figure is read
 * under its name in upper snake case (ORDERS_TOTAL, ORDERS_WIN ...; the order count also as
 * ORDERS); a figure the bundle does not hold, or one that does not parse, is 0 (null for the
 * tournament counts).
 */
fun StatsBundle.toUserStatistic(): UserStatistic {
    val amounts = stats.filterIsInstance<StatEvent>().associate { it.stat to it.amount }
    fun number(vararg names: String): Double? = names.firstNotNullOfOrNull { amounts[it]?.toDoubleOrNull() }
    return UserStatistic(
        number("ORDERS_TOTAL", "ORDERS")?.toInt() ?: 0,
        number("ORDERS_WIN")?.toInt() ?: 0,
        number("ORDERS_LOST")?.toInt() ?: 0,
        number("ORDERS_AVG") ?: 0.0,
        number("ORDERS_MAX") ?: 0.0,
        number("ORDERS_MIN") ?: 0.0,
        number("ORDERS_PERCENT") ?: 0.0,
        number("ORDERS_MAX_WON") ?: 0.0,
        number("ORDERS_MAX_LOST") ?: 0.0,
        number("TOURNAMENT_TOTAL")?.toInt(),
        number("TOURNAMENT_WEEKLY_WIN")?.toInt(),
        number("TOURNAMENT_MONTHLY_WIN")?.toInt(),
    )
}
