package app.trading

import notification.permission.ui.NotificationSource

/**
 * NotificationPermissionHelper's notificationTabs: the sources the notification-permission prompt
 * may be asked from, every NotificationSource.
 */
class NotificationTabsInit(private val owner: Any, private val kind: Int) : () -> List<NotificationSource> {
    override fun invoke(): List<NotificationSource> = NotificationSource.entries
}
