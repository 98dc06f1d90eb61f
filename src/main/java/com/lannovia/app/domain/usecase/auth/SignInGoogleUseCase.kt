/*
 * Signs a user in with a Google ID token by first trying to link it to the current account, and
 * falls back to a plain Google sign-in when the credential is already in use. It then saves an
 * auth token, marks the user authorized, fills blank name, photo and country, and saves the
 * profile. A change of account raises a user-changed event. Device-token errors are only logged.
 */
package com.lannovia.app.domain.usecase.auth

import com.lannovia.app.core.logger.AppLogger
import com.lannovia.app.domain.model.app.AppEvent
import com.lannovia.app.domain.repository.AppRepository
import com.lannovia.app.domain.repository.AuthRepository
import com.lannovia.app.domain.repository.MinerRepository
import com.lannovia.app.domain.repository.UserRepository
import com.lannovia.app.domain.utils.InstallIdProvider
import kotlinx.coroutines.flow.first
import ua.wc.firebase.auth.FirebaseAuthException
import ua.wc.utils.currentCountryCode

@Suppress("unused")
class SignInGoogleUseCase(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val appRepository: AppRepository,
    private val minerRepository: MinerRepository,
    private val installIdProvider: InstallIdProvider,
) {
    /**
     * Returns the new-account flag and the user id read after authorization; a null flag from the
     * fallback path counts as false.
     */
    suspend fun signIn(idToken: String): Pair<Boolean, String?> {
        // Captured before any auth change so it can be compared with the profile read after
        // sign-in.
        val oldUser = userRepository.observeUserInfo().first()

        var signInExtra: Map<String, Any?>? = null
        val (uid, isNewUser) = try {
            authRepository.linkWithGoogle(idToken).let {
                signInExtra = it.second
                it.first to true
            }
        } catch (e: FirebaseAuthException) {
            // The Google credential already belongs to an account: sign in to that one instead
            if (e.errorCode != "ERROR_CREDENTIAL_ALREADY_IN_USE") {
                throw e
            }
            authRepository.signInWithGoogle(idToken)
        }

        // Throws if neither path left a signed-in user.
        val authUser = authRepository.currentUser()!!
        val firstToken = authRepository.fetchToken(uid)
        authRepository.saveToken(firstToken)

        userRepository.setAuthorized(true)
        // Read after setAuthorized so it reflects the signed-in account.
        val userInfo = userRepository.observeUserInfo().first()

        val id = authUser.uid
        var name = userInfo.name
        var photoUrl = userInfo.photoUrl
        // country: fall back to the device's country code
        var country = userInfo.country
        val level = userInfo.level

        var given: String? = null
        var pic: String? = null
        signInExtra?.let { sign ->
            given = sign["given_name"] as? String
            pic = sign["picture"] as? String
        }

        // Only blank values are replaced, and Google's given name wins over the display name.
        if (name.isBlank()) name = given ?: authUser.displayName
        if (photoUrl.isBlank()) photoUrl = pic ?: "https://localhost"
        if (country.isBlank()) {
            country = runCatching { currentCountryCode() }.getOrNull() ?: ""
        }

        userRepository.updateUserInfo(id, name, photoUrl, country, level)
        if (oldUser.id != userInfo.id) {
            appRepository.sendEvent(AppEvent.OnUserChanged)
        }

        // A failing install-id lookup does not abort sign-in.
        val installId = runCatching { installIdProvider.getInstallId() }.getOrNull() ?: "unknown"
        authRepository.setInstallId(installId)
        try {
            val deviceToken = authRepository.fetchDeviceToken()
            authRepository.registerDeviceToken(deviceToken)
        } catch (e: Throwable) {
            AppLogger.error("SignInGo", e)
        }
        return (isNewUser == true) to userInfo.id
    }
}
