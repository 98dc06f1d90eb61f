/*
 * Starts WidgetService only when no instance is running, and otherwise asks the running instance
 * to refresh. On API 31+ it enqueues a WorkManager request for WidgetServiceWorker. Below that, it
 * starts the foreground service directly once the notification channel is confirmed. Exceptions
 * are logged and swallowed, so callers never see one.
 */
package com.lannovia.app.android.service.widget

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import timber.log.Timber

object WidgetServiceDispatcher {
    fun startService(context: Context) {
        try {
            if (WidgetService
                    .instance ==
                null
            ) {
                // From API 31, foreground services are restricted from starting in the background,
                // so on those versions the start goes through WorkManager instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    enqueueWorkManagerTask(context)
                } else {
                    Timber
                        .tag(
                            "WidgetServiceDispatcher",
                        ).a("Service can be started directly, attempting startForegroundService")
                    if (WidgetNotification.ensureNotificationChannel(context)) {
                        ContextCompat.startForegroundService(context, WidgetIntent.createStartForegroundIntent(context))
                    } else {
                        Timber.tag("WidgetServiceDispatcher").c("createNotificationChannel is failed")
                    }
                }
            } else {
                Timber.tag("WidgetServiceDispatcher").a("Service already running, skipping startForegroundService")
                WidgetService
                    .instance
                    ?.refresh(context)
            }
        } catch (e: Exception) {
            Timber.tag("WidgetServiceDispatcher").c("Failed to start service: ${e.message}")
        }
    }

    /**
     * The request is expedited, and RUN_AS_NON_EXPEDITED_WORK_REQUEST makes it run as ordinary
     * work when the expedited quota is used up, instead of failing.
     */
    fun enqueueWorkManagerTask(context: Context) {
        try {
            WorkManager
                .getInstance(context)
                .e(
                    "WidgetServiceTask",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Builder(WidgetServiceWorker::class.java)
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .build(),
                )
        } catch (e: Exception) {
            Timber.d(e, "enqueueWorkManagerTask Exception: ${e.message}")
        }
    }
}
