/*
 * Loads the daily reward list on the IO dispatcher and works out when the next reward becomes
 * available. That moment is the day of the last completion combined with the configured time of
 * day from settings, moved one day later if it has already passed. The list, user completion data
 * and completion record are returned unchanged, together with that moment in epoch milliseconds.
 */
package app.coroutine4

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.model3.ListDailyReward
import retry2.TradingRepository
import retry2.UserRepository
import app.repository.loadDailyRewards
import java.lang.System.currentTimeMillis

class ScheduleLoader(private val service: UserRepository, private val store: TradingRepository) {
    suspend fun loadSchedule(): ListDailyReward {
        val result = withContext(Dispatchers.IO) { loadDailyRewards(service) }

        // rewardTime is appended after 'T' and parsed with an HH:mm:ss pattern, so it must include
        // seconds; text such as "09:30" makes parse throw ParseException.
        val hhmm = store.fetchSettings().rewardTime

        val todayStr = LocalDate.now().toString()
        val combined = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            .parse("$todayStr" + "T$hhmm")
        // Only the hour, minute and second of this value are used below; the parsed date is
        // dropped.
        val settingsTime = LocalDateTime.ofInstant(
            combined?.toInstant(),
            ZoneId.systemDefault()
        )
        // A missing completion record or timestamp falls back to 0, the epoch start, so the result
        // lands on that long-past day.
        val instant = Date(result.completed?.lastCompletedAt ?: 0L).toInstant()
        // Last completion day at the configured reward time; moved to the next day once it has passed
        var completedAt = LocalDateTime.ofInstant(
            instant, ZoneId.systemDefault()
        ).withHour(settingsTime.hour)
            .withMinute(settingsTime.minute)
            .withSecond(settingsTime.second)
        // Only one day is ever added: a completion several days ago still yields a moment in the
        // past.
        if (currentTimeMillis() > completedAt.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000) {
            completedAt = completedAt.plusDays(1)
        }
        Timber.d("${instant.epochSecond} ${completedAt.toEpochSecond(ZoneOffset.UTC)}")
        // The third argument replaces the completion time with the computed moment in
        // milliseconds; the other fields pass through.
        return ListDailyReward(
            result.list,
            result.userCompleted,
            completedAt.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000,
            result.completed
        )
    }
}
