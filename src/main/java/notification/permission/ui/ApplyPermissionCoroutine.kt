package notification.permission.ui

import com.trading.battle.presentation.notification.NotificationPermissionMVI
import com.trading.battle.presentation.notification.NotificationPermissionViewModel

/**
 * Asks the dialog to request the permission for this source, then closes the prompt.
 */
internal suspend fun NotificationPermissionViewModel.applyPermissionCoroutine(source: NotificationSource) {
    mutableEvents.emit(NotificationPermissionMVI.Event.NotificationPermissionSourceEvent(source))
    mutableEvents.emit(NotificationPermissionMVI.Event.DismissEvent)
}
