/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onMessageReceived acts only on
 * messages that carry data, a notification block and a message_event key. LoadSuccess.parsePayload
 * turns that key and the data map into a typed payload, and the code branches on its type: it
 * hands the payload to a messaging action on a background coroutine, shows a notification, or does
 * both. showNotification builds a tap intent to MainActivity that carries a destination from
 * LoadSuccess.buildDestination, makes sure the channel exists on Android O and later, and posts
 * the notification. Every launched coroutine is a child of one SupervisorJob, which onDestroy
 * cancels.
 */
package com.trading.battle.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import app.achievements.DealsStepRunner
import app.analytics.AnalyticsEvent2
import app.analytics.EventReporter
import app.battle.LoadSuccess
import app.core.TraceEncoder
import app.locale.ClientHolder
import app.messaging.emitEventAction
import app.messaging.FcmInjectingService
import app.messaging.NotificationHelper
import app.messaging.processUpdateAction
import app.messaging.refreshFcmTokenAction
import app.messaging.reportValueAction
import app.messaging.syncSubscriptionAction
import app.messaging.trackEventAction
import app.model3.Domain
import app.model3.NamedDomain
import app.model3.NamedValue
import app.model3.ReferralMessage
import app.model3.TournamentParams
import com.lannovia.app.R
import com.trading.battle.presentation.main.MainActivity
import androidx.core.app.NotificationCompat
import java.util.Calendar
import javax.inject.Inject
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class FCMService : FcmInjectingService() {

    /**
     * Parent of every coroutine launched here. Because it is a SupervisorJob, one failing action
     * does not cancel its siblings, and cancelling it stops any that are still running.
     */
    private val scope = SupervisorJob()

    @Inject
    lateinit var sendUserEventUseCase: DealsStepRunner

    @Inject
    lateinit var pushRepository: TraceEncoder

    @Inject
    lateinit var settingsRepository: ClientHolder

    /**
     * This is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException; NamedValue payloads read it synchronously.
     */
    @Inject
    lateinit var appAnalytics: EventReporter

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages with an empty data map fall through without any action.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("Message data payload: " + remoteMessage.data)

            Timber.d("\ttitle ${remoteMessage.notification?.title}")
            Timber.d("\tbody ${remoteMessage.notification?.body}")

            val messageEvent = remoteMessage.data["message_event"]

            // Both must be present; title and body may still be null and are passed on as null.
            if (remoteMessage.notification != null && messageEvent != null) {
                // The null check above guards these !! reads.
                val title = remoteMessage.notification!!.title
                val body = remoteMessage.notification!!.body

                val payload = LoadSuccess.parsePayload(messageEvent, remoteMessage.data)
                // Kotlin's when takes the first matching branch, so a payload that matches several
                // of these types is handled only by the earliest one.
                when (payload) {
                    is NamedDomain -> {
                        // The sync runs in the background while the notification is posted right
                        // away, so the two have no fixed order.
                        CoroutineScope(Dispatchers.Default + scope).launch { syncSubscriptionAction(payload) }
                        showNotification(title, body, messageEvent, payload)
                    }
                    is ReferralMessage -> CoroutineScope(Dispatchers.Default + scope).launch {
                        trackEventAction(payload, title, body, messageEvent)
                    }
                    is Domain -> CoroutineScope(Dispatchers.Default + scope).launch {
                        emitEventAction(payload, title, body, messageEvent)
                    }
                    is NamedValue -> {
                        // The analytics report is sent on the calling thread, before the action is
                        // launched.
                        appAnalytics.report(AnalyticsEvent2(isUserProperties = true))
                        CoroutineScope(Dispatchers.Default + scope).launch {
                            reportValueAction(payload, title, body, messageEvent)
                        }
                    }
                    is TournamentParams -> CoroutineScope(Dispatchers.Default + scope).launch {
                        processUpdateAction(payload, title, body, messageEvent)
                    }
                    else -> showNotification(title, body, messageEvent, payload)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")
        // Unlike message handling this runs on Dispatchers.IO, but it is still a child of scope
        // and is cancelled with the service.
        CoroutineScope(Dispatchers.IO + scope).launch { refreshFcmTokenAction(token) }
    }

    fun showNotification(title: String?, body: String?, messageEvent: String?, payload: Any?) {
        val destination = LoadSuccess.buildDestination(payload, messageEvent)
        // A random request code keeps PendingIntents for different notifications apart. Intents
        // that differ only in extras count as the same PendingIntent, and FLAG_UPDATE_CURRENT
        // would overwrite the earlier notification's destination.
        val requestCode: Int = (10000..20000).random()

        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already on top, it receives the intent in onNewIntent instead of a
        // new instance being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("nested_navigation", destination)
        val pendingIntent = PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.forex_notification_channel_id)
        val notificationSound: Uri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_notification_v4)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(body)
        notificationBuilder.setStyle(style)
        notificationBuilder.setAutoCancel(true)
        // Default stream; audio attributes with sonification content type and notification usage.
        notificationBuilder.setSound(notificationSound)
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating one with an existing id does not reset
        // settings the user changed, so this can run for every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.ensureChannels()
            notificationManager.createNotificationChannel(
                NotificationHelper.createChannel(
                    channelId,
                    getString(R.string.app_name)
                )
            )
        }

        // The id is the current time in milliseconds truncated to Int, so each call normally posts
        // a separate notification instead of replacing the previous one.
        notificationManager.notify(
            Calendar.getInstance().timeInMillis.toInt(),
            notificationBuilder.build()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the parent job cancels every coroutine this service launched.
        scope.cancel(null)
    }
}
