/*
 * Refreshes the saved auth token only when a premium refresh token is stored, and reports whether
 * it did so.
 */
package account

import app.auth.AuthManager
import retry2.AuthRepository

class SessionRefresher(private val authRepository: AuthRepository) {
    suspend fun refreshSession(): Boolean {
        // A missing key and a blank value both count as "no token" and lead to false.
        val savedRefreshToken = authRepository.localPreferences.sharedPreferences.getString("key_prem_token", "").orEmpty()
        if (savedRefreshToken.isBlank()) {
            return false
        }
        val firebaseTokenResult = AuthManager().fetchIdToken().orEmpty()
        authRepository.saveToken(authRepository.loadToken(firebaseTokenResult))
        // Returns true even when the fetched id token was null and "" was saved.
        return true
    }
}
