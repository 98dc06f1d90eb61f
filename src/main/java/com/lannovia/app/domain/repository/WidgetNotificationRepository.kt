package com.lannovia.app.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * The settings of the widget notification.
 */
interface WidgetNotificationRepository {
    /** Whether the widget notification is on. */
    fun isEnabled(): Flow<Boolean>
}
