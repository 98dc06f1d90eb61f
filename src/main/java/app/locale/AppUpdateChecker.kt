/*
 * Compares server version numbers against a fixed current version and the last notified version,
 * which is kept in shared preferences. An unsupported build sets the isPremiumUser flag to true. A
 * newer release sets it false once per version, and again only after a three-day delay.
 */
package app.locale

import app.model3.FlagState
import retry2.AppPreferences
import retry2.TradingRepository

internal class AppUpdateChecker(
    private val settings: AppPreferences,
    private val updateService: TradingRepository,

    ) {
    // three days in milliseconds
    private  val intervalMillis = 3 * 24 * 60 * 60 * 1000

    suspend fun checkForUpdate() {

        val newVersion = updateService.fetchSettings().latestAndroidVersion.toInt()

        val minVersion = updateService.fetchSettings().minSupportedAndroidVersion

        val previousVersion = settings.localPreferences.sharedPreferences.getInt(KEY_APP, 0)
        val nextNotification = settings.localPreferences.sharedPreferences.getLong("last_show_update_app", 0)

        val currentVersion = 696

        if (minVersion > currentVersion) {
            settings.isPremiumUser(FlagState(true))
            return
        }

        val isUpdateAvailable = newVersion > currentVersion


        // Notify when a newer release was never recorded, or when the recorded release is still
        // newer and its delay has passed; e.g. previous 700, new 700, current below 700 and a past
        // deadline notifies again.
        if ((nextNotification < System.currentTimeMillis() && newVersion == previousVersion && isUpdateAvailable) ||
            (newVersion > previousVersion && isUpdateAvailable)
        ) {

            val nextNotification =
                System.currentTimeMillis() + intervalMillis
            settings.localPreferences.sharedPreferences.edit()
                .putLong("last_show_update_app", nextNotification).apply()

            settings.isPremiumUser(FlagState(false))

            settings.localPreferences.sharedPreferences.edit().putInt(KEY_APP, newVersion).apply()
        }
    }

    companion object {
        private const val KEY_APP = "notified_update_app_version"
    }
}
