/*
 * Registers a new account from an email and password, then sets up the local session for it. Input
 * is validated first, then the account is created through the session's auth client, and a token
 * loaded for the returned id token is saved. After that it registers the device id and sets
 * premium status from any stored purchase, before refreshing the profile and time zone. The final
 * session refresh is best effort: a failure is logged, not thrown.
 */
package account

import kotlinx.coroutines.flow.first
import app.candlesticks.CandlestickUtils
import app.core3.TaskHolder
import app.model3.Idle2
import app.model3.ValidationError
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.trading.battle.domain.models.DomainError
import device.DeviceIdProvider
import timber.log.Timber
import java.util.TimeZone
import retry2.AppPreferences
import retry2.AuthRepository
import retry2.UserRepository
import android.text.TextUtils as TextUtils2

class EmailSignUp(
    private val deviceIdProvider: DeviceIdProvider,
    private val pushService: TaskHolder,
    private val gateway: AppPreferences,
    private val session: AuthRepository,
    private val profile: UserRepository
) {

    suspend fun signUpWithEmail(email: String, password: String) {

        // The checks run in order, so an empty email reports EMPTY_EMAIL even when the password is
        // also empty; every failure surfaces as DomainError.
        if (TextUtils2.isEmpty(email)) {
            throw DomainError(ValidationError.EMPTY_EMAIL)
        }

        if (TextUtils2.isEmpty(password)) {
            throw DomainError(ValidationError.EMPTY_PASSWORD)
        }

        if (!CandlestickUtils.isValidEmail(email)) {
            throw DomainError(ValidationError.INCORRECT_EMAIL)
        }

        // Only an account collision becomes EMAIL_ALREADY_EXISTS; any other failure from
        // signUpWithPassword propagates unchanged.
        val idToken = try {
            session.session.signUpWithPassword(
                email = email,
                password = password
            )
        } catch (e: FirebaseAuthUserCollisionException) {
            throw DomainError(ValidationError.EMAIL_ALREADY_EXISTS)
        }

        val token = session.loadToken(idToken)

        session.saveToken(token)

        // A failing or null device id lookup must not abort sign-up, so it falls back to
        // "unknown".
        val deviceId = runCatching {
            deviceIdProvider.getDeviceId()
        }.getOrNull()
            ?: "unknown"

        session.refreshProfile(deviceId)

        // Cleared first so a user without a purchase ends with an empty refresh token; the premium
        // branch overwrites it.
        session.saveRefreshToken("")

        val purchase = pushService.loadSettings()

        if (purchase == null) {
            profile.setIsPremiumUser(false)

        } else {

            // fetchAuthToken runs before setIsPremiumUser(true), so if it throws, the premium flag
            // is never set.
            val token = profile.fetchAuthToken(
                purchase.subscriptionId,
                purchase.purchaseToken
            )

            profile.setIsPremiumUser(true)

            session.saveRefreshToken(token)
        }

        gateway.checkPremiumStatus(Idle2.instance)

        profile.refreshUserProfile()

        // first() suspends until the paging source emits at least one value.
        val result = profile.createPagingSource().first()

        // The time zone comes from the device default, not from the loaded profile.
        val timeZoneId = TimeZone.getDefault().id

        session.setTimeZone(timeZoneId)

        // Errors are logged through Timber and swallowed, so sign-up still completes without a
        // refreshed session.
        try {
            val sessionToken = session.session.fetchSessionToken()
            session.refreshSession(sessionToken)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
