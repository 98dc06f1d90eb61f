package app.sharing.platform

/**
 * The current time in epoch milliseconds, the unit of the market's weekend bounds (NextWeekend).
 */
object TimeProvider {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
