package com.lannovia.app.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * The settings of the widget notification.
 */
interface WidgetNotificationRepository {
    /** Whether the widget notification is on. */
    fun isEnabled(): Flow<Boolean>

    /** When a notification was last sent, in epoch milliseconds (0 if never). */
    suspend fun getLastSendTime(): Long
    suspend fun saveLastSendTime(time: Long)

    /** How many notifications were sent in the current cycle. */
    suspend fun getNotificationCount(): Int
    suspend fun saveNotificationCount(count: Int)

    /** The types of the notifications sent in the current cycle. */
    suspend fun getSentTypes(): Set<String>
    suspend fun saveSentTypes(types: Set<String>)

    /** When the current notification cycle started, in epoch milliseconds. */
    suspend fun getCycleStartTime(): Long
    suspend fun saveCycleStartTime(time: Long)

    /** When the app was first launched, in epoch milliseconds. */
    suspend fun getFirstLaunchTime(): Long
}
