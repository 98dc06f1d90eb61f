/*
 * Carries out the deferred start that WidgetServiceDispatcher queues on API 31+. If no
 * WidgetService instance exists and the channel check passes, it starts the service in the
 * foreground. It returns success in every case, errors included, so WorkManager does not retry it.
 */
package com.lannovia.app.android.service.widget

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import timber.log.Timber

class WidgetServiceWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val context = applicationContext
        try {
            // The instance is checked again because the service may have started between the
            // enqueue and this run.
            if (WidgetService
                    .instance ==
                null
            ) {
                if (WidgetNotification.ensureNotificationChannel(context)) {
                    ContextCompat.startForegroundService(context, WidgetIntent.createStartForegroundIntent(context))
                } else {
                    Timber.tag("WidgetServiceWorker").a("createNotificationChannel is failed in WorkManager")
                }
            } else {
                Timber.tag("WidgetServiceWorker").a("Service already running, skipping startForegroundService")
            }
        } catch (e: Exception) {
            Timber.tag("WidgetServiceWorker").d(e, "Error: ${e.message}")
        }
        return Result.success()
    }
}
