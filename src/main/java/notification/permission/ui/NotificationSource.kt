package notification.permission.ui

/**
 * Where the notification-permission prompt was asked from. It travels to the dialog under the
 * "source" argument and picks the prompt's text.
 */
enum class NotificationSource {
    LOBBY,
    TRAILING_STOP_LOSS,
    DAILY_REWARD
}
