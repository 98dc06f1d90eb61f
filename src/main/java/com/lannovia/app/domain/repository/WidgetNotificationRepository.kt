package com.lannovia.app.domain.repository

import com.lannovia.app.domain.model.widget.WidgetLayout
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

    /** The layout the widget shows. */
    suspend fun getLayout(): WidgetLayout
    suspend fun setLayout(layout: WidgetLayout)

    /** When a layout was last picked, in epoch milliseconds. */
    suspend fun getLastShowTime(): Long
    suspend fun setLastShowTime(time: Long)

    /** The layouts shown so far, each as "key:time". */
    suspend fun getShownLayouts(): Set<String>
    suspend fun setShownLayouts(layouts: Set<String>)

    /** When the daily bonus can next be taken, in epoch milliseconds (0 if unknown). */
    suspend fun getDailyBonusTime(): Long
}
