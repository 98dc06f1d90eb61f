package app.update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * The store's in-app update of the update dialog: the manager made for [context] (the activity) at
 * the dialog's check, and the update info its answer held.
 */
class UpdateManager(val context: Context) {
    var appUpdateManager: AppUpdateManager? = null
    var appUpdateInfo: AppUpdateInfo? = null
}
