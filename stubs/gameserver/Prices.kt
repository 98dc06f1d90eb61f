// Stand-in for: the game's servers (part of the server stand-in, see GameServer).
// The market's prices, a plain generator the same for every caller: a pair's price at a second is its base price
// moved by three slow waves and a jitter drawn from the pair and the second. Prices move every second, and a past
// window reads the same each time it is asked.
package gameserver

import candlesticks.v2.Candle
import java.util.Locale
import java.util.SplittableRandom
import kotlin.math.PI
import kotlin.math.sin

object Prices {
    private val BASE = mapOf("EUR/USD" to 1.08, "GBP/USD" to 1.27, "USD/JPY" to 150.0, "BTC/USD" to 42_000.0)

    /** The time frames of the app's charts (app/model3 CandleInterval codes), in seconds. */
    val TIME_FRAMES = mapOf("1m" to 60L, "5m" to 300L, "15m" to 900L, "1h" to 3600L, "4h" to 14_400L, "1d" to 86_400L)

    private const val DAY = 86_400L

    fun known(pair: String) = pair in BASE

    fun at(pair: String, second: Long): Double {
        val base = BASE[pair] ?: GameServer.fail(io.grpc.Status.NOT_FOUND, "pair $pair not found")
        val phase = (pair.hashCode() and 0xffff) / 65_536.0 * 2 * PI
        val jitter = SplittableRandom(pair.hashCode() * 1_000_003L + second).nextDouble(-1.0, 1.0)
        val move = 0.004 * sin(2 * PI * second / DAY + phase) + 0.0015 * sin(2 * PI * second / 3600 + 2 * phase) +
            0.0005 * sin(2 * PI * second / 300 + 3 * phase) + 0.0001 * jitter
        return base * (1 + move)
    }

    /** The price as the server writes it: five digits after the point below 10, three from there. */
    fun text(price: Double): String = String.format(Locale.ROOT, if (price < 10) "%.5f" else "%.3f", price)

    /** The candle of [pair] that starts at [start] and lasts [length] seconds, as far as [now]. */
    fun candle(pair: String, start: Long, length: Long, now: Long): Candle {
        val end = minOf(start + length - 1, now)
        val step = maxOf(1L, length / 60)
        val samples = (start..end step step).map { at(pair, it) } + at(pair, end)
        val close = samples.last()
        val day = (now - now % 300 - DAY..now step 300).map { at(pair, it) }
        val dayBefore = at(pair, now - DAY)
        return Candle(
            time = start,
            values = listOf(samples.max(), samples.min(), samples.first(), close, close).map(::text),
            daily_highest = text(day.max()),
            daily_lowest = text(day.min()),
            change_percent = String.format(Locale.ROOT, "%.2f", (close - dayBefore) / dayBefore * 100),
        )
    }
}
