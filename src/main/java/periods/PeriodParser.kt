package periods

/**
 * Reads the count of one unit out of an ISO 8601 period as Play Billing writes it (P1Y, P1M, P1W3D).
 * A unit the period does not hold counts 0.
 */
object PeriodParser {
    val years = Regex("(\\d+)Y")
    val months = Regex("(\\d+)M")
    val weeks = Regex("(\\d+)W")
    val days = Regex("(\\d+)D")

    fun amount(period: String, unit: Regex): Int =
        unit.find(period)?.groupValues?.get(1)?.toInt() ?: 0
}
