package ua.wc.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats the amounts the screens show: thousands grouped by spaces.
 */
object NumberFormatter {
    private val symbols = DecimalFormatSymbols(Locale.US).apply { groupingSeparator = ' ' }

    /** A whole amount, e.g. 1 250 000. */
    fun format(value: Long): String = DecimalFormat("#,##0", symbols).format(value)

    /** A whole amount, e.g. 1 250. */
    fun format(value: Int): String = format(value.toLong())

    /** A money amount with up to two decimals, e.g. 1 250.5. */
    fun formatAmount(value: Double): String = DecimalFormat("#,##0.##", symbols).format(value)

    /** An amount with up to [maxDecimals] and at least [minDecimals] decimals, e.g. 1 250.5. */
    fun format(value: Double, maxDecimals: Int = 2, minDecimals: Int = 0): String =
        DecimalFormat("#,##0", symbols).apply {
            maximumFractionDigits = maxDecimals
            minimumFractionDigits = minDecimals
        }.format(value)

    /** A money amount with up to two decimals, e.g. 1 250.5. */
    fun formatNumber(value: Double): String = formatAmount(value)

    /** A money amount with its dollar sign and up to two decimals, e.g. $1 250.5 or -$12. */
    fun moneyFormat(value: Double): String = (if (value < 0) "-$" else "$") + formatAmount(kotlin.math.abs(value))

    /** [value] with exactly [decimals] decimals, e.g. 2.50. */
    fun formatFloat(value: Double, decimals: Int): String = format(value, decimals, decimals)

    /** A whole amount, e.g. 1 250. */
    fun formatNumber(value: Long): String = format(value)

    /** An amount with up to [decimals] decimals, e.g. 0.125. */
    fun formatDecimal(value: Double, decimals: Int): String = format(value, decimals)
}

/** A rate or result with up to five decimals, e.g. 1.08345; "-" while there is none. */
fun NumberFormatter.formatDecimal(value: Double?): String = value?.let { format(it, 5) } ?: "-"
