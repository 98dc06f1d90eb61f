/*
 * The prompt's only state is the source it was asked from; asking for the permission emits a
 * source event and then a dismiss event.
 */
package com.trading.battle.presentation.notification

import notification.permission.ui.NotificationSource

/**
 * State and one-off events of the notification-permission prompt.
 */
object NotificationPermissionMVI {

    data class State(val source: NotificationSource)

    sealed interface Event {
        data object DismissEvent : Event

        data class NotificationPermissionSourceEvent(val source: NotificationSource) : Event
    }
}
