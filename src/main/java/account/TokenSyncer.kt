/*
 * Refreshes the session with the authenticator's stored token, read through a TokenRepository
 * cast, with null replaced by an empty string.
 */
package account

import app.config.TokenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retry2.AuthRepository

class TokenSyncer(private val authRepository: AuthRepository) {

    suspend fun syncToken() {
        val storedToken =
            (authRepository.authenticator as TokenRepository).loadStoredToken().orEmpty()

        authRepository.refreshSession(storedToken)
    }
}
