/*
 * Checks the sign-up input, registers the account by email, and then saves the token, device
 * profile, premium state, user profile and time zone, in that order. The checks run in a fixed
 * order, and the first one that fails throws. For example, a blank name together with a blank
 * email yields EMPTY_NAME. Unlike login, the registration result goes straight into loadToken. The
 * profile is saved with the given name and email and a fixed photo URL.
 */
package account

import app.auth.AuthManager
import device.DeviceIdProvider
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.trading.battle.domain.models.DomainError
import app.candlesticks.CandlestickUtils
import app.model3.ValidationError
import timber.log.Timber
import retry2.AuthRepository
import retry2.UserRepository
import app.core3.TaskHolder

class EmailSignUpFlow(
    private val authRepository: AuthRepository,
    private val profileStore: UserRepository,
    private val userSource: TaskHolder,
    private val idProvider: DeviceIdProvider) {
    suspend fun signUp(email: String, displayName: String, password: String, confirmPassword: String) {
        if (displayName.isBlank()) {
            throw DomainError(ValidationError.EMPTY_NAME)
        }
        if (email.isBlank()) {
            throw DomainError(ValidationError.EMPTY_EMAIL)
        }
        if (password.isBlank()) {
            throw DomainError(ValidationError.EMPTY_PASSWORD)
        }
        // Email format is checked only after all three blank checks have passed.
        if (!CandlestickUtils.isValidEmail(email)) {
            throw DomainError(ValidationError.INCORRECT_EMAIL)
        }
        // Length counts characters: "abcde" (5) fails and "abcdef" (6) passes. Whitespace-only
        // passwords were already rejected as blank.
        if (password.length < 6) {
            throw DomainError(ValidationError.WEAK_PASSWORD)
        }
        // This is an exact, case-sensitive comparison, so "Secret1" and "secret1" count as
        // different.
        if (password != confirmPassword) {
            throw DomainError(ValidationError.CONFIRM_PASSWORD_NOT_EQUALS)
        }

        val firebaseTokenResult = runCatching {
            authRepository.authDataSource.registerWithEmail(email, displayName, password)
        }.getOrElse { throwable ->
            if (throwable is FirebaseAuthUserCollisionException) {
                throw DomainError(ValidationError.EMAIL_ALREADY_EXISTS)
            }
            throw throwable
        }

        val loadTokenResult = authRepository.loadToken(firebaseTokenResult)
        authRepository.saveToken(loadTokenResult)

        val deviceId = runCatching { idProvider.deviceId() }.getOrNull() ?: "unknown"
        authRepository.refreshProfile(deviceId)

        // The refresh token is cleared here, after the profile refresh, and is overwritten only if
        // a stored purchase yields a token.
        authRepository.saveRefreshToken("")
        // A stored purchase restores the premium state and its refresh token.
        val premiumToken = userSource.loadSettings()?.let { settings ->
            profileStore.fetchAuthToken(settings.subscriptionId, settings.purchaseToken).also {
                profileStore.setIsPremiumUser(true)
                authRepository.saveRefreshToken(it)
            }
        }
        if (premiumToken == null) {
            profileStore.setIsPremiumUser(false)
        }
        // A failed token refresh is only logged and does not fail the sign-up.
        runCatching {
            val secondTokenResult = AuthManager().fetchIdToken().orEmpty()
            authRepository.saveToken(authRepository.loadToken(secondTokenResult))
        }.onFailure { throwable ->
            Timber.d(throwable)
        }

        // The photo URL is a fixed literal, not anything the user supplied.
        profileStore.fetchUserProfile(email, displayName, "https://localhost.com/")
        // This reads the device's default zone id, such as "Europe/Berlin".
        val timeZone = java.util.TimeZone.getDefault().id
        authRepository.setTimeZone(timeZone)
    }
}
