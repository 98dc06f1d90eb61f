package notification.permission.ui

/**
 * A user action on the notification-permission prompt, handled by
 * NotificationPermissionViewModel.onAction.
 */
interface NotificationPermissionAction

/**
 * FIRST: the prompt is skipped and closes. SECOND: the permission is asked for.
 */
enum class NotificationPermissionActions : NotificationPermissionAction {
    FIRST,
    SECOND
}
