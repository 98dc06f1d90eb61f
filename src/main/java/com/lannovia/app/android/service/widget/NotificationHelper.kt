/*
 * Checks whether the app can show notifications now. On Android 13 and newer it first requires the
 * runtime POST_NOTIFICATIONS grant, then it asks NotificationManagerCompat whether the user has
 * notifications turned on.
 */
package com.lannovia.app.android.service.widget

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object NotificationHelper {
    /** Whether the app may post notifications: notifications are on and, from Android 13, granted. */
    fun hasPermission(context: Context): Boolean {
        // Older versions have no such runtime permission to check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
