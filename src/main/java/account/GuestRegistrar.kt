/*
 * Registers an anonymous guest through AuthManager, prepares its session and reports how long each
 * stage takes. It clears the refresh token, registers the guest, then loads and saves a backend
 * token for the uid and registers the device id. Next it refreshes the session, user profile and
 * time zone, and finally sets premium status from any stored purchase. Timing events go to
 * analytics under different fields depending on isLoggedIn. It returns whether AuthManager
 * reported the guest as new.
 */
package account

import kotlinx.coroutines.flow.first
import app.analytics.AnalyticsEvent2
import app.analytics.EventReporter
import app.auth.AuthManager
import app.core3.TaskHolder
import app.model3.GlobalTournament
import device.DeviceIdProvider
import timber.log.Timber
import retry2.AuthRepository
import retry2.UserRepository
import retry2.TournamentRepository
import java.util.TimeZone
import kotlin.math.roundToLong

class GuestRegistrar(
    private val session: AuthRepository,
    private val profile: UserRepository,
    private val appAnalytics: EventReporter,
    private val pushService: TaskHolder,
    private val syncClient: TournamentRepository,
    private val deviceIdProvider: DeviceIdProvider
) {

    suspend fun registerGuest(isLoggedIn: Boolean): Boolean {
        // Cleared up front because only the premium branch later stores a refresh token; a guest
        // without a purchase ends with an empty one.
        session.saveRefreshToken("")

        var startTime = System.currentTimeMillis()

        val (uid, isNewUser) = AuthManager().registerFirebaseGuest()

        // Integer division truncates, so 2999 ms reports 2 s to analytics, while the log below
        // rounds the same span to 3.
        var elapsedTime = (System.currentTimeMillis() - startTime) / 1000

        if (isLoggedIn) {
            // isLoggedIn picks the event field: produceCrud when true, waitingRegFirebaseGuest
            // otherwise; the value is in whole seconds.
            appAnalytics.report(AnalyticsEvent2(produceCrud = elapsedTime))
        } else {
            appAnalytics.report(AnalyticsEvent2(waitingRegFirebaseGuest = elapsedTime))
        }

        elapsedTime = (System.currentTimeMillis() - startTime)

        // Logs the rounded seconds followed by the raw milliseconds
        Timber.i("Run: waitingRegFirebaseGuest = ${(elapsedTime / 1000.0f).roundToLong()} $elapsedTime")

        var startTimeF = System.currentTimeMillis()

        val token = session.loadToken(uid)
        session.saveToken(token)

        if (isLoggedIn) {
            // Unlike the guest timing above, this span is rounded to the nearest second, so 1600
            // ms reports 2.
            appAnalytics.report(
                AnalyticsEvent2(
                    newRegToBackend = ((System.currentTimeMillis() - startTimeF) / 1000.0f).roundToLong()
                )
            )
        } else {
            appAnalytics.report(
                AnalyticsEvent2(
                    waitingFirstRegBackandGuest = ((System.currentTimeMillis() - startTimeF) / 1000.0f).roundToLong()
                )
            )
        }

        val deviceId = runCatching {
            deviceIdProvider.getDeviceId()
        }.getOrNull()
            ?: "unknown"

        session.refreshProfile(deviceId)

        // Measured from startTimeF, so this log also covers the device id lookup and
        // refreshProfile, which the analytics event above does not.
        elapsedTime = (System.currentTimeMillis() - startTimeF) / 1000

        Timber.i("Run: waitingFirstRegBackandGuest = ${elapsedTime}")

        // Reset so the getFCMToken logs below measure from the session refresh through the
        // purchase handling.
        startTime = System.currentTimeMillis()

        // Failures are logged and swallowed so registration continues without a refreshed session.
        try {
            val sessionToken = AuthManager().fetchSessionToken()
            session.refreshSession(sessionToken)
        } catch (e: Throwable) {
            Timber.e(e)
        }

        profile.refreshUserProfile()
        val result = profile.createPagingSource().first()
        // The email, display name and photo from the first emission are passed back to
        // fetchUserProfile.
        profile.fetchUserProfile(result.email, result.displayName, result.photoUrl)

        val timeZone = TimeZone.getDefault()
        val zoneId = timeZone.id
        session.setTimeZone(zoneId)

        val purchase = pushService.loadSettings()

        if (purchase == null) {
            profile.setIsPremiumUser(false)

            elapsedTime = (System.currentTimeMillis() - startTime) / 1000
            Timber.i("Run: getFCMToken = $elapsedTime")

        } else {

            val token = profile.fetchAuthToken(
                purchase.subscriptionId,
                purchase.purchaseToken
            )

            profile.setIsPremiumUser(true)
            session.saveRefreshToken(token)

            // Tournament removal happens only for premium users; any error is ignored and does not
            // change the return value.
            try {
                syncClient.removeTournament(GlobalTournament())
            } catch (e: Throwable) {
                // Failures here are ignored
            }

            elapsedTime = (System.currentTimeMillis() - startTime) / 1000

            Timber.i("Run: getFCMToken = $elapsedTime")
        }

        // isNewUser comes straight from registerFirebaseGuest; nothing later in the method changes
        // it.
        return isNewUser
    }
}
