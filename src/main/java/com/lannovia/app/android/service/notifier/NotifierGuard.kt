/*
 * Decides whether a widget notification may be shown by checking permission, a grace period after
 * first launch, foreground state, spacing since the last send, a per-cycle count and per-type
 * uniqueness. canShowNotification checks and records in one call: when it returns true, it has
 * already stored the event type, the send time and the raised count. validateCycle clears the
 * types and count once a day has passed since the stored cycle start, so calling it before
 * canShowNotification lets those limits reset.
 */
package com.lannovia.app.android.service.notifier

import android.content.Context
import com.lannovia.app.android.App
import com.lannovia.app.android.service.widget.NotificationHelper
import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.repository.WidgetNotificationRepository
import java.util.concurrent.TimeUnit
import logging.log

class NotifierGuard(
    private val context: Context,
    private val notificationRepository: WidgetNotificationRepository
) {

    /**
     * A true result has already used up one slot of the cycle's quota, even if the caller then
     * fails to show anything.
     */
    suspend fun canShowNotification(event: NotifierEvent): Boolean {
        if (!NotificationHelper.hasPermission(context)) {
            AppLogger.getLogger(TAG).log("haven't permission")
            return false
        }
        // This one timestamp is used for every check and is also the saved send time.
        val now = System.currentTimeMillis()

        val lastSendTime = notificationRepository.getLastSendTime()
        val count = notificationRepository.getNotificationCount()
        // Copied into a mutable set so the new type can be added and written back below.
        val sentTypes = notificationRepository.getSentTypes().toMutableSet()
        val firstLaunchTime = notificationRepository.getFirstLaunchTime()

        // no notifications until the skip period after the first launch has passed
        if (now - firstLaunchTime <= TimeUnit.MINUTES.toMillis(SKIP_MINUTES)) {
            AppLogger.getLogger(TAG).log("Can't show a notification if ${TimeUnit.MINUTES.toMillis(SKIP_MINUTES)/60000} minutes from first launch is not expired")
            return false
        }

        if (App.foreground.value) {
            AppLogger.getLogger(TAG).log("app is foreground")
            return false
        }

        // interval < 2 hours
        if (now - lastSendTime < TimeUnit.MINUTES.toMillis(SEND_INTERVAL_MINUTES)) {
            AppLogger.getLogger(TAG).log("last send time for notification < ${TimeUnit.MINUTES.toMillis(SEND_INTERVAL_MINUTES)/60000} " +
                    "minutes; ${(now - lastSendTime)/60000} minutes ago")
            return false }

        // With a limit of 3, the fourth passing attempt in a cycle is refused until validateCycle
        // resets the count to 0.
        if (count >= MAX_NOTIFICATION_COUNT) {
            AppLogger.getLogger(TAG).log("notification limit $count/${MAX_NOTIFICATION_COUNT} is reached")
            return false
        }

        if (sentTypes.contains(event.type())) {
            AppLogger.getLogger(TAG).log("This type of notification is reached")
            return false
        }

        // State is written only after every check has passed, so a refused call changes nothing.
        sentTypes.add(event.type())
        notificationRepository.saveSentTypes(sentTypes)
        notificationRepository.saveLastSendTime(now)
        notificationRepository.saveNotificationCount(count + 1)
        AppLogger.getLogger(TAG).log("Notification can be shown")
        return true
    }


    suspend fun validateCycle() {
        val cycleStart = notificationRepository.getCycleStartTime()
        val delay = TimeUnit.MINUTES.toMillis(CYCLE_RESET_MINUTES)

        // Returns early until 1440 minutes (86,400,000 ms) have passed since the cycle start.
        if (System.currentTimeMillis() < cycleStart + delay) return

        notificationRepository.saveSentTypes(emptySet())
        // The new cycle begins at the moment of reset, not at the old boundary, so cycle starts
        // shift by however late this is called.
        notificationRepository.saveCycleStartTime(System.currentTimeMillis())
        notificationRepository.saveNotificationCount(0)
    }

    companion object {
        private const val TAG = "NotificationGuard"
        private const val SKIP_MINUTES = 60L
        private const val SEND_INTERVAL_MINUTES = 120L
        private const val MAX_NOTIFICATION_COUNT = 3
        private const val CYCLE_RESET_MINUTES = 1440L
    }
}
