/*
 * Turns a maintenance window read from remote config into a flow of restriction states for the
 * app. The window is parsed once per collection; if it is missing, unparsable, marked as a test or
 * already over, the flow completes without emitting. Otherwise a loop runs once a second,
 * classifying the current time as before warning, warning, blocked or ended, and emits each
 * result. Warning ticks read and write a timestamp in local preferences so that the repeated
 * notification is throttled. The loop stops once the window has ended.
 */
package app.maintenance

import app.ads.restrictions.BlockedState
import app.ads.restrictions.NotBlocked
import app.ads.restrictions.RestrictionState
import app.ads.restrictions.WarningState
import app.model3.Refreshed
import app.feed.FeedLoader as MaintenanceSource
import com.trading.battle.domain.models.remote.Maintenance
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class MaintenanceWatcher(
    private val maintenanceSource: MaintenanceSource,
    private val notifyUser: Boolean
) : MaintenanceRepository {
    /**
     * Builds a fresh watcher with the caller's notifyUser flag and returns its flow, so this
     * instance's own notifyUser value is not used.
     */
    override fun checkMaintenance(notifyUser: Boolean) = MaintenanceWatcher(maintenanceSource, notifyUser).watch()

    override fun watch(): Flow<RestrictionState?> {

        // Cold flow: each collector re-reads remote config and runs its own polling loop.
        return flow {

            val remoteSource = maintenanceSource.repository.remoteSource

            val localPreferences = maintenanceSource.repository.localPreferences

            val appPreferences = maintenanceSource.appPreferences

            // The maintenance window is published as JSON in remote config; any parse failure means no maintenance
            val config: Maintenance? = try {
                remoteSource.gson.fromJson(
                    remoteSource.remoteConfig.getString("maintenance"),
                    Maintenance::class.java
                )
            } catch (e: Throwable) {
                null
            }

            if (config == null) {
                return@flow
            } else {

                if (config.isTest) {
                    return@flow
                }

                // An already finished window only triggers the Refreshed.FOUR call when notifyUser
                // is set, then completes with no emission.
                if (config.endDate.isBefore(LocalDateTime.now())) {

                    if (notifyUser) {
                        appPreferences.isPremiumUser(Refreshed.FOUR)
                    }

                    return@flow

                } else {

                    // Holds the previous tick's state so the blocked-state call fires only when
                    // the state compares unequal to the last one, which depends on BlockedState's
                    // equality.
                    var oldState: RestrictionState? = null

                    // The loop ends on cancellation or on the break in the ended case; delay below
                    // is also a cancellation point.
                    while (coroutineContext.isActive) {

                        val nowTime = LocalDateTime.now()

                        // Stays null when now is before startNotifyDate (e.g. notify 10:00, start
                        // 12:00, now 09:00), and that null is emitted as is.
                        var restrictionState: RestrictionState? = null

                        if (nowTime.isAfter(config.endDate)) {
                            restrictionState = NotBlocked.INSTANCE

                        } else {

                            // Example: notify 10:00, start 12:00, now 11:30 gives a WarningState
                            // with 1800 seconds left; the trailing 0 is replaced below.
                            if (nowTime.isBefore(config.startDate) && nowTime.isAfter(config.startNotifyDate)) {

                                restrictionState = WarningState(
                                    config.startDate,
                                    config.endDate,
                                    Duration.between(
                                        nowTime,
                                        config.startDate
                                    ).seconds,
                                    0
                                )

                            } else {
                                if (nowTime.isAfter(config.startDate)) {
                                    // Example: now 12:15, end 13:00 gives 2700 seconds of blocking
                                    // left.
                                    restrictionState = BlockedState(
                                        Duration.between(
                                            nowTime,
                                            config.endDate
                                        ).seconds
                                    )
                                }

                            }
                        }

                        when (restrictionState) {

                            is BlockedState -> {
                                if (oldState != restrictionState) {
                                    appPreferences.isPremiumUser(Refreshed.ONE)
                                }
                            }

                            // Breaking here skips emit, so the ended state is never emitted and
                            // the flow simply completes.
                            NotBlocked.INSTANCE -> {
                                if (notifyUser) {
                                    appPreferences.isPremiumUser(Refreshed.FOUR)
                                }
                                break
                            }

                            is WarningState -> {

                                // Defaults to 0 when no warning was shown, which makes the first
                                // warning due at once.
                                val lastNotificationTime =
                                    localPreferences.prefs.getLong(
                                        "maintenance_notify",
                                        0
                                    )

                                // Treats local time as UTC; the stored timestamp uses the same
                                // conversion, so their difference stays consistent.
                                val currentTime = nowTime.toEpochSecond(ZoneOffset.UTC)

                                // The warning is shown again once skipMessageHour hours have passed since the last one
                                val nextNotifyTime =
                                    (lastNotificationTime + (config.skipMessageHour.times(3600))).toLong()

                                // Example: last 1000, skipMessageHour 2 gives next 8200; at
                                // current 8000 this is 200 seconds and no notification fires.
                                val notifyTimeLeft = nextNotifyTime - currentTime

                                // Rebuilds the warning with the computed countdown, which is
                                // negative once a notification is due.
                                restrictionState = WarningState(
                                    restrictionState.startDate,
                                    restrictionState.endDate,
                                    restrictionState.timeLeft,
                                    notifyTimeLeft
                                )


                                // Strict comparison: when the two times are equal, the
                                // notification waits one more tick.
                                if (nextNotifyTime < currentTime) {

                                    appPreferences.isPremiumUser(Refreshed.ONE)

                                    // With skipMessageHour 0 the end date is stored, pushing the
                                    // next due time past the window, so the warning fires only
                                    // once.
                                    localPreferences.prefs
                                        .edit()
                                        .putLong(
                                            "maintenance_notify",
                                            if (config.skipMessageHour == .0) config.endDate.toEpochSecond(
                                                ZoneOffset.UTC
                                            ) else currentTime
                                        )
                                        .apply()

                                }

                            }
                        }

                        oldState = restrictionState

                        emit(restrictionState)

                        // One-second polling keeps the timeLeft values in the emitted states
                        // current.
                        delay(1000)

                    }

                }

            }


        }
    }
}
