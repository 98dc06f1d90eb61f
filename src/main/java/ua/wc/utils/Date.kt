package ua.wc.utils

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import java.time.format.DateTimeFormatter

/** The clock of the shared code. */
object Date

/** The current time, in epoch milliseconds. */
fun Date.now(): Long = System.currentTimeMillis()

/** Formats dates and durations for display. */
object DateFormatter {
    /** How a duration is shown: [Hours] as hh:mm:ss. */
    enum class DurationFormat { Hours }

    /** [seconds] as the [format] says, e.g. 3725 -> "01:02:05"; a negative duration as zero. */
    fun formatDuration(seconds: Long, format: DurationFormat): String {
        val s = seconds.coerceAtLeast(0L)
        return when (format) {
            DurationFormat.Hours -> "%02d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60)
        }
    }

    /** [dateTime] in [pattern] (java.time's letters), e.g. "dd-MM-yyyy HH:mm" -> 05-03-2025 14:30. */
    fun format(dateTime: LocalDateTime, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern).format(dateTime.toJavaLocalDateTime())
}
