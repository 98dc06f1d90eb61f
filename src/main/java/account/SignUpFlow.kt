/*
 * Signs a user in or registers a new account, then updates the stored session in a fixed sequence.
 * Each path gets a token from the auth repository's session and saves it, resets the refresh
 * token, and records premium status from the stored subscription settings. It then reports the
 * device ID, loads the user profile and saves the device time zone. Validation failures and email
 * collisions surface as DomainError values carrying a ValidationError.
 */
package account

import app.core3.TaskHolder
import app.model3.ValidationError
import app.auth.LoginRequest
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.trading.battle.domain.models.DomainError
import device.DeviceIdProvider
import retry2.AuthRepository
import retry2.UserRepository
import app.candlesticks.CandlestickUtils
import java.util.TimeZone

class SignUpFlow(
    private val authRepository: AuthRepository,
    private val session: UserRepository,
    private val profiles: TaskHolder,
    private val tokens: DeviceIdProvider
) {

    suspend fun completeSignIn(request: LoginRequest) {
        // Only a Firebase user collision becomes EMAIL_ALREADY_EXISTS; any other login failure
        // propagates unchanged, before anything is saved.
        val (token, userInfo) = try {
            authRepository.session.login(request)
        } catch (e: FirebaseAuthUserCollisionException) {
            throw DomainError(ValidationError.EMAIL_ALREADY_EXISTS)
        }

        authRepository.saveToken(authRepository.loadToken(token))
        // Overwritten before the premium check, so only the premium branch leaves a fetched
        // refresh token stored.
        authRepository.saveRefreshToken("")

        val premium = profiles.loadSettings()
        if (premium == null) {
            session.setIsPremiumUser(false)
        } else {
            val refreshToken = session.fetchAuthToken(premium.subscriptionId, premium.purchaseToken)
            session.setIsPremiumUser(true)
            authRepository.saveRefreshToken(refreshToken)
        }

        // runCatching absorbs any failure reading the device ID, so the profile refresh still runs
        // with "unknown".
        val deviceId = runCatching { tokens.deviceId() }.getOrNull()
        authRepository.refreshProfile(deviceId ?: "unknown")
        session.fetchUserProfile(userInfo.email, userInfo.displayName, userInfo.photoUrl)
        authRepository.setTimeZone(TimeZone.getDefault().id)
    }

    suspend fun register(email: String, name: String, password: String, confirmPassword: String) {
        // Checks stop at the first failure, in this order: blank fields, email format, password
        // length, confirmation. For example, "abc12" fails as WEAK_PASSWORD even if the
        // confirmation differs.
        if (name.isBlank()) {
            throw DomainError(ValidationError.EMPTY_NAME)
        }
        if (email.isBlank()) {
            throw DomainError(ValidationError.EMPTY_EMAIL)
        }
        if (password.isBlank()) {
            throw DomainError(ValidationError.EMPTY_PASSWORD)
        }
        if (!CandlestickUtils.isValidEmail(email)) {
            throw DomainError(ValidationError.INCORRECT_EMAIL)
        }
        if (password.length < 6) {
            throw DomainError(ValidationError.WEAK_PASSWORD)
        }
        if (password != confirmPassword) {
            throw DomainError(ValidationError.CONFIRM_PASSWORD_NOT_EQUALS)
        }

        val token = try {
            authRepository.session.register(email, name, password)
        } catch (e: FirebaseAuthUserCollisionException) {
            throw DomainError(ValidationError.EMAIL_ALREADY_EXISTS)
        }

        authRepository.saveToken(authRepository.loadToken(token))
        authRepository.saveRefreshToken("")

        val deviceId = runCatching { tokens.deviceId() }.getOrNull()
        authRepository.refreshProfile(deviceId ?: "unknown")

        val premium = profiles.loadSettings()
        if (premium == null) {
            session.setIsPremiumUser(false)
        } else {
            val refreshToken = session.fetchAuthToken(premium.subscriptionId, premium.purchaseToken)
            session.setIsPremiumUser(true)
            authRepository.saveRefreshToken(refreshToken)
        }

        // The register call returns only a token, so the entered email and name are sent with a
        // constant photo URL.
        session.fetchUserProfile(email, name, "https://localhost")
        authRepository.setTimeZone(TimeZone.getDefault().id)
    }
}
