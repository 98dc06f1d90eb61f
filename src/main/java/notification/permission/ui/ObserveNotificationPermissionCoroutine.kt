/*
 * Closes the notification permission dialog by emitting DismissEvent on mutableEvents, which the
 * dialog handles by dismissing itself.
 */
package notification.permission.ui

import com.trading.battle.presentation.notification.NotificationPermissionMVI
import com.trading.battle.presentation.notification.NotificationPermissionViewModel

internal suspend fun NotificationPermissionViewModel.observeNotificationPermissionCoroutine() =
        mutableEvents.emit(NotificationPermissionMVI.Event.DismissEvent)
