/*
 * Turns WidgetNotificationParams into an ongoing notification with a custom layout and posts it.
 * buildNotification fills a RemoteViews layout with a headline value, an optional action that
 * depends on the layout, and fixed buttons. Each of these is wired to a PendingIntent that opens
 * MainActivity with a deep link extra, and any failure falls back to buildPlaceholderNotification.
 * updateNotification checks params.isEnabled and then ensureNotificationChannel before it posts
 * under a fixed id, so on API 26+ the channel exists before the first post.
 */
package com.lannovia.app.android.service.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lannovia.app.android.MainActivity
import com.lannovia.app.android.R
import com.lannovia.app.domain.model.widget.WidgetLayout
import com.lannovia.app.domain.model.widget.WidgetNotificationParams
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.random.Random
import timber.log.Timber

object WidgetNotification {
    /**
     * The same id is used both for building notifications and for creating the channel in
     * ensureNotificationChannel, so the two must stay equal.
     */
    private const val WIDGET_CHANNEL_ID = "widget_channel_id"

    fun buildNotification(
        context: Context,
        params: WidgetNotificationParams,
    ): Notification {
        return try {
            val remoteViews = RemoteViews(context.packageName, R.layout.widget_notification)
            // ENGLISH symbols fix the grouping separator to a comma whatever the device locale is,
            // and "#,##0" drops any fraction, so 1234567.8 renders as 1,234,568.
            val symbols =
                DecimalFormatSymbols(Locale.ENGLISH)
            val formatter = DecimalFormat("#,##0", symbols)
            // A positive miningAmount switches the headline to mining mode, and the icon, title,
            // value and deep link all follow this flag. For example, miningAmount 1500 shows
            // "$1,500" with the mining icon, while 0 or less shows bitcoinPrice instead.
            val isShowingMiningInfo = params.miningAmount > 0
            val btcIcon = if (isShowingMiningInfo) R.drawable.ic_widget_mining else R.drawable.ic_widget_bitcoin
            val widgetTitle = if (isShowingMiningInfo) "Mining" else "Bitcoin"
            val btcText = if (isShowingMiningInfo) params.miningAmount else params.bitcoinPrice
            val deeplink = if (isShowingMiningInfo) "fxbattle://app/miners" else "fxbattle://app/fast_trading"
            val btcIntent = Intent(context, MainActivity::class.java).putExtra("widget_notification", true)
                .putExtra("widget_notification_deeplink", deeplink).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Each PendingIntent gets a random request code because PendingIntent matching ignores
            // extras. With one fixed code, later getActivity calls for MainActivity would return
            // the earlier PendingIntent and its old extras.
            val btcPendingIntent = PendingIntent.getActivity(
                context,
                Random.nextInt(0, Int.MAX_VALUE),
                btcIntent,
                PendingIntent.FLAG_MUTABLE,
            )

            // The bold span covers the whole string, from the dollar sign to the last digit.
            val btcBoldText = SpannableString("$${formatter.format(btcText)}").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            remoteViews.setTextViewText(R.id.widget_value, btcBoldText)
            remoteViews.setOnClickPendingIntent(R.id.widget_value_container, btcPendingIntent)
            remoteViews.setImageViewResource(R.id.widget_icon, btcIcon)
            remoteViews.setTextViewText(R.id.widget_title, widgetTitle)

            // A null field means that part is hidden: a null deeplink hides the whole action view,
            // and a null icon or label hides only that child.
            data class ActionItem(
                val icon: Int?,
                val label: Int?,
                val deeplink: String?,
            )

            // The when is used as an expression and has no else, so every WidgetLayout value needs
            // a branch here. Default yields no deeplink and therefore no action, while MinerBonus
            // has a label but no icon.
            val actionsList = params.layout.let { tags ->
                when (tags) {
                    WidgetLayout.Default -> ActionItem(null, null, null)
                    WidgetLayout.Trading -> ActionItem(
                        R.drawable.ic_widget_trading,
                        R.string.widget_action_trading,
                        "fxbattle://app/fast_trading",
                    )

                    WidgetLayout.Miner -> ActionItem(
                        R.drawable.ic_widget_miner,
                        R.string.widget_action_miner,
                        "fxbattle://app/miners",
                    )
                    WidgetLayout.Battle -> ActionItem(
                        R.drawable.ic_widget_battle,
                        R.string.widget_action_battle,
                        "fxbattle://app/battlefield_entrance",
                    )

                    WidgetLayout.DailyBonus -> ActionItem(
                        R.drawable.ic_widget_daily_bonus,
                        R.string.widget_action_daily_bonus,
                        "fxbattle://app/daily_reward",
                    )

                    WidgetLayout.MinerBonus -> ActionItem(
                        null,
                        R.string.widget_action_miner_bonus,
                        "fxbattle://app/miners",
                    )
                }
            }

            if (actionsList.deeplink == null) {
                remoteViews.setViewVisibility(R.id.widget_action, View.GONE)
            } else {
                // The only extra beyond those of the headline intent is the action flag, so the
                // headline and the Miner action can share a deep link and still arrive with
                // different extras.
                val actionIntent = Intent(context, MainActivity::class.java).putExtra("widget_notification", true)
                    .putExtra("widget_notification_deeplink", actionsList.deeplink)
                    .putExtra("widget_notification_action", true).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val actionPendingIntent = PendingIntent.getActivity(
                    context,
                    Random.nextInt(0, Int.MAX_VALUE),
                    actionIntent,
                    PendingIntent.FLAG_MUTABLE,
                )

                remoteViews.setOnClickPendingIntent(R.id.widget_action, actionPendingIntent)
                // Visibility is set explicitly in both branches, here and for the icon and label
                // below, so the result does not depend on the default visibility in the layout
                // XML.
                remoteViews.setViewVisibility(R.id.widget_action, View.VISIBLE)

                if (actionsList.icon != null) {
                    remoteViews.setViewVisibility(R.id.widget_action_icon, View.VISIBLE)
                    remoteViews.setImageViewResource(R.id.widget_action_icon, actionsList.icon)
                } else {
                    remoteViews.setViewVisibility(R.id.widget_action_icon, View.GONE)
                }

                if (actionsList.label != null) {
                    remoteViews.setViewVisibility(R.id.widget_action_label, View.VISIBLE)
                    // Kotlin's uppercase() uses Locale.ROOT, so the label is upper-cased the same
                    // way on every device locale.
                    remoteViews.setTextViewText(
                        R.id.widget_action_label,
                        context.getString(actionsList.label).uppercase(),
                    )
                } else {
                    remoteViews.setViewVisibility(R.id.widget_action_label, View.GONE)
                }
            }

            // In the Trading layout the trade button is made INVISIBLE rather than GONE, so it
            // keeps its space and the other views do not shift. That layout already offers trading
            // through widget_action.
            val btcButtonVisibility = if (params.layout == WidgetLayout.Trading) View.INVISIBLE else View.VISIBLE
            remoteViews.setViewVisibility(R.id.widget_trade_button, btcButtonVisibility)

            val bitcoinTradeIntent =
                Intent(context, MainActivity::class.java).putExtra("widget_notification", true)
                    .putExtra("widget_notification_deeplink", "fxbattle://app/fast_trading")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val bitcoinTradePendingIntent =
                PendingIntent.getActivity(
                    context,
                    Random.nextInt(0, Int.MAX_VALUE),
                    bitcoinTradeIntent,
                    PendingIntent.FLAG_MUTABLE,
                )

            // This is the only intent that carries the disable extra in addition to its deep link.
            val disableWidgetIntent =
                Intent(context, MainActivity::class.java).putExtra("widget_notification", true)
                    .putExtra("widget_notification_disable", true)
                    .putExtra("widget_notification_deeplink", "fxbattle://app/disable_widget")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val disableWidgetPendingIntent =
                PendingIntent.getActivity(
                    context,
                    Random.nextInt(0, Int.MAX_VALUE),
                    disableWidgetIntent,
                    PendingIntent.FLAG_MUTABLE,
                )

            val openAppIntent =
                Intent(context, MainActivity::class.java).putExtra("widget_notification", true)
                    .putExtra("widget_notification_deeplink", "fxbattle://app/lobby")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val openAppPendingIntent =
                PendingIntent.getActivity(
                    context,
                    Random.nextInt(0, Int.MAX_VALUE),
                    openAppIntent,
                    PendingIntent.FLAG_MUTABLE,
                )

            // openAppPendingIntent is attached to both the container and the open-app button, so a
            // tap on either opens the lobby deep link.
            remoteViews.setOnClickPendingIntent(R.id.widget_container, openAppPendingIntent)
            remoteViews.setOnClickPendingIntent(R.id.widget_trade_button, bitcoinTradePendingIntent)
            remoteViews.setOnClickPendingIntent(R.id.widget_disable_button, disableWidgetPendingIntent)
            remoteViews.setOnClickPendingIntent(R.id.widget_open_app, openAppPendingIntent)

            // If any call in the chain throws, a bare builder on the same channel is used instead.
            // The notification is still built, but without the custom view or the other settings.
            val builder = try {
                NotificationCompat.Builder(context, WIDGET_CHANNEL_ID)
                    .I(R.drawable.ic_widget_small)
                    .u(remoteViews)
                    .F(NotificationCompat.PRIORITY_HIGH)
                    .m("service")
                    .E(true)
                    .k(false)
                    .H(true)
                    .setStyle(
                        NotificationCompat.DecoratedCustomViewStyle(),
                    )
                    .o(
                        context.resources.getColor(R.color.widget_accent, null),
                    )
                    .p(false)
            } catch (_: Exception) {
                NotificationCompat.Builder(context, WIDGET_CHANNEL_ID)
            }

            // FLAG_ONGOING_EVENT is added to the flags the builder set, keeping
            // the others.
            return builder.build().also {
                it.flags = it.flags or Notification.FLAG_ONGOING_EVENT
            }
        } catch (e: Exception) {
            // Any failure during the build, including resource lookups, returns the placeholder
            // instead of propagating.
            Timber.tag("WidgetService").c("Error building notification: %s", e.message)
            return buildPlaceholderNotification(context)
        }
    }

    /**
     * The placeholder has fixed texts and no PendingIntents. If the full chain throws, the
     * fallback repeats only the first four chained calls and drops the rest.
     */
    fun buildPlaceholderNotification(context: Context): Notification =
        try {
            NotificationCompat.Builder(context, WIDGET_CHANNEL_ID)
                .I(R.drawable.ic_widget_placeholder)
                .s("Initializing Widget")
                .r("Widget is starting...")
                .F(NotificationCompat.PRIORITY_HIGH)
                .m("service")
                .z(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .E(true)
                .H(true)
                .build()
        } catch (e: Exception) {
            Timber.tag("WidgetService").c("Using fallback channel: %s", e.message)
            NotificationCompat.Builder(context, WIDGET_CHANNEL_ID)
                .I(R.drawable.ic_widget_placeholder)
                .s("Initializing Widget")
                .r("Widget is starting...")
                .F(NotificationCompat.PRIORITY_HIGH)
                .build()
        }

    fun updateNotification(
        context: Context,
        params: WidgetNotificationParams,
    ) {
        // A disabled widget returns here before the channel check, so nothing is posted for it.
        if (!params.isEnabled) {
            Timber.tag("WidgetService").n("Can't update widget because it's restricted by user")
            return
        }

        // On API 26+ a channel must exist before notify is called, so a failed check skips the
        // post.
        if (!ensureNotificationChannel(context)) {
            Timber.tag("WidgetService").n("Cannot update notification: channel creation failed")
            return
        }

        Timber.tag("WidgetService").a("Updating notification: $params")
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        if (params.isEnabled) {
            // Because the id 123 is fixed, each call replaces the previous widget notification
            // instead of adding a new one.
            notificationManager.notify(123, buildNotification(context, params))
        } else {
            notificationManager.cancel(123)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                WidgetService
                    .instance
                    ?.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            }
        }
    }

    /**
     * Ensures notification channel exists, creating it if necessary.
     * @return true if channel exists or was created successfully, false on error
     */
    fun ensureNotificationChannel(context: Context): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before API 26 there are no channels, so the check succeeds without doing anything.
            true
        } else {
            try {
                val notificationManager = context.getSystemService(NotificationManager::class.java)
                val channelId = WIDGET_CHANNEL_ID

                // Check if channel exists
                if (notificationManager.getNotificationChannel(channelId) == null) {
                    // The channel is created only when it is missing, so an existing channel keeps
                    // its settings, and the name and importance here apply only at first creation.
                    val channel =
                        NotificationChannel(
                            channelId,
                            "Widget",
                            NotificationManager.IMPORTANCE_HIGH,
                        ).apply { setDescription("Widget") }

                    notificationManager.createNotificationChannel(channel)
                }
                true // Channel exists or was created successfully
            } catch (e: Exception) {
                // Any exception from the lookup or the creation becomes false, and each caller
                // then skips its post or its service start.
                Timber.tag("WidgetNotification").d(e, "Channel error: %s", e.javaClass.simpleName)
                false // Failed to create/check channel
            }
        }
}
