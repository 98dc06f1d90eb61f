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
import app.messaging.EmitEventAction
import app.messaging.FcmInjectingService
import app.messaging.NotificationHelper
import app.messaging.ProcessUpdateAction
import app.messaging.RefreshFcmTokenAction
import app.messaging.ReportValueAction
import app.messaging.SyncSubscriptionAction
import app.messaging.TrackEventAction
import app.model3.Domain
import app.model3.NamedDomain
import app.model3.NamedValue
import app.model3.ReferralMessage
import app.model3.TournamentParams
import com.lannovia.app.R
import com.trading.battle.presentation.main.MainActivity
import f0.a0_2
import f0.y_2
import f0.z_2
import java.util.Calendar
import javax.inject.Inject
import jn.n0_2
import app.auth2.s_2
import no.c_2
import o9.d_2
import app.proto.f_2
import ads.protocol.e_2

class FCMService : FcmInjectingService() {

    private val scope = e_2.a()

    @Inject
    lateinit var sendUserEventUseCase: DealsStepRunner

    @Inject
    lateinit var pushRepository: TraceEncoder

    @Inject
    lateinit var settingsRepository: ClientHolder

    @Inject
    lateinit var appAnalytics: EventReporter

    companion object {
        const val NO_FLAGS = 0
    }

    override fun d(remoteMessage: s_2) {
        if (remoteMessage.data.isNotEmpty()) {
            c_2.a.f("Message data payload: " + remoteMessage.data)

            c_2.a.f("\ttitle ${remoteMessage.W0()?.a}")
            c_2.a.f("\tbody ${remoteMessage.W0()?.b}")

            val messageEvent = remoteMessage.data["message_event"]

            // Messages lacking "message_event", or where W0() is null, are only logged and produce
            // no notification or action.
            if (remoteMessage.W0() != null && messageEvent != null) {
                val title = remoteMessage.W0()!!.a
                val body = remoteMessage.W0()!!.b

                // Each parsed payload type is routed to its own action. Only NamedDomain and
                // unrecognised payloads post a notification from here.
                val payload = LoadSuccess.parsePayload(messageEvent, remoteMessage.data)
                when (payload) {
                    is NamedDomain -> {
                        // The sync is launched before showNotification, so the notification does
                        // not wait for it to finish.
                        d_2.j(f_2.a(n0_2.a.r(scope)), null, SyncSubscriptionAction(this, payload, null), 3)
                        showNotification(title, body, messageEvent, payload)
                    }
                    is ReferralMessage -> d_2.j(
                        f_2.a(n0_2.a.r(scope)), null,
                        TrackEventAction(this, payload, title, body, messageEvent, null), 3
                    )
                    is Domain -> d_2.j(
                        f_2.a(n0_2.a.r(scope)), null,
                        EmitEventAction(this, payload, title, body, messageEvent, null), 3
                    )
                    is NamedValue -> {
                        // This analytics event is reported synchronously, before the action is
                        // launched.
                        appAnalytics.report(AnalyticsEvent2(isUserProperties = true))
                        d_2.j(
                            f_2.a(n0_2.a.r(scope)), null,
                            ReportValueAction(this, payload, title, body, messageEvent, null), 3
                        )
                    }
                    is TournamentParams -> d_2.j(
                        f_2.a(n0_2.a.r(scope)), null,
                        ProcessUpdateAction(this, payload, title, body, messageEvent, null), 3
                    )
                    else -> showNotification(title, body, messageEvent, payload)
                }
            }
        }
    }

    override fun e(token: String) {
        c_2.a.f("Refreshed token: $token")
        d_2.j(f_2.a(n0_2.c.r(scope)), null, RefreshFcmTokenAction(this, token, null), 3)
    }

    fun showNotification(title: String?, body: String?, messageEvent: String?, payload: Any?) {
        val destination = LoadSuccess.buildDestination(payload, messageEvent)
        // The range is inclusive, so codes run from 10000 to 20000. A different request code keeps
        // each PendingIntent separate, so FLAG_UPDATE_CURRENT does not overwrite the
        // "nested_navigation" extra of an earlier notification. Codes can still collide by chance.
        val requestCode: Int = (10000..20000).random()

        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already on top, it receives this intent via onNewIntent instead of
        // opening a second instance.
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
        val notificationBuilder = a0_2(this, channelId)
        notificationBuilder.s.icon = R.drawable.ic_stat_notification_v4
        notificationBuilder.e = a0_2.b(title)
        notificationBuilder.f = a0_2.b(body)
        val style = y_2()
        style.b = a0_2.b(body)
        notificationBuilder.e(style)
        notificationBuilder.c(true)
        val notification = notificationBuilder.s
        notification.sound = notificationSound
        // Default stream; audio attributes with sonification content type and notification usage.
        notification.audioStreamType = -1
        notification.audioAttributes = z_2.a(z_2.e(z_2.c(z_2.b(), 4), 5))
        notificationBuilder.g = pendingIntent

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only on API 26+. Creating a channel whose id already exists
        // does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.ensureChannels()
            notificationManager.createNotificationChannel(
                NotificationHelper.createChannel(
                    channelId,
                    getString(R.string.app_name)
                )
            )
        }

        // The id comes from the current time truncated to Int, so successive notifications get
        // different ids and do not replace one another.
        notificationManager.notify(
            Calendar.getInstance().timeInMillis.toInt(),
            notificationBuilder.a()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.d(null)
    }
}
