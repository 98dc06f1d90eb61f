/*
 * Signs a user in by email, then, in one fixed sequence, saves the session token, settles premium
 * state from any stored purchase, refreshes the profile and time zone, and finally tries to
 * replace the saved token with a newly fetched one. Apart from the device-id lookup and the last
 * token refresh, any exception stops the sequence and reaches the caller.
 */
package account

import device.DeviceIdProvider
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.trading.battle.domain.models.DomainError
import app.model3.Idle2
import app.model3.ValidationError
import app.auth.AuthManager
import app.auth.LoginRequest
import timber.log.Timber
import retry2.AppPreferences
import retry2.AuthRepository
import retry2.UserRepository
import app.core3.TaskHolder
import java.util.TimeZone

class EmailLoginFlow(
    private val idProvider: DeviceIdProvider,
    private val userSource: TaskHolder,
    private val tokenProvider: AppPreferences,
    private val authRepository: AuthRepository,
    private val profileStore: UserRepository,
) {
    suspend fun login(request: LoginRequest): Boolean {
        val firebaseOutcome = runCatching { authRepository.authDataSource.signInWithEmail(request) }
            .getOrElse { throwable ->
                if (throwable is FirebaseAuthUserCollisionException) {
                    // Only a user-collision error is mapped to a domain validation error; any
                    // other sign-in failure is rethrown unchanged.
                    throw DomainError(ValidationError.EMAIL_ALREADY_EXISTS)
                }
                throw throwable
            }

        val loadToken = authRepository.loadToken(firebaseOutcome.first)
        authRepository.saveToken(loadToken)
        // The refresh token is reset to empty before the purchase check, so it stays empty unless
        // a stored purchase supplies a new one.
        authRepository.saveRefreshToken("")

        // A stored purchase restores the premium state and its refresh token.
        val premiumToken = userSource.loadSettings()?.let { settings ->
            profileStore.fetchAuthToken(settings.subscriptionId, settings.purchaseToken).also {
                profileStore.setIsPremiumUser(true)
                authRepository.saveRefreshToken(it)
            }
        }
        // With no stored settings, premiumToken is null and the user is marked as not premium.
        if (premiumToken == null) {
            profileStore.setIsPremiumUser(false)
        }

        // A thrown error or a null id both fall back to "unknown", so device-id trouble never
        // aborts the login.
        val deviceId = runCatching { idProvider.deviceId() }.getOrNull() ?: "unknown"
        authRepository.refreshProfile(deviceId)
        val userInfo = firebaseOutcome.second
        profileStore.fetchUserProfile(userInfo.email, userInfo.displayName, userInfo.photoUrl)

        val timeZone = TimeZone.getDefault().id
        authRepository.setTimeZone(timeZone)
        tokenProvider.checkPremiumStatus(Idle2.instance)

        // A failed token refresh is only logged and does not fail the login.
        runCatching {
            // A null id token becomes "", and that empty value is still passed to loadToken and
            // saved.
            val refreshedOutcome = AuthManager().fetchIdToken().orEmpty()
            authRepository.saveToken(authRepository.loadToken(refreshedOutcome))
        }.onFailure { throwable ->
            Timber.d(throwable)
        }

        // Returns the third component of the sign-in result unchanged.
        return firebaseOutcome.third
    }
}
