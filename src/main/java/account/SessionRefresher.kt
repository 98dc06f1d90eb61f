package account

import retry2.AuthRepository

class SessionRefresher(private val authRepository: AuthRepository) {
    /**
     * Returns false without a Firebase call when no refresh token is saved; refresh failures
     * propagate.
     */
    suspend fun refreshSession(): Boolean {
        val savedRefreshToken = authRepository.tokenStorage.savedRefreshToken()
        if (savedRefreshToken.isBlank()) {
            return false
        }
        val firebaseTokenResult = authRepository.authDataSource.refreshFirebaseToken()
        authRepository.updateAccessTokenAfterFirebaseRefresh(firebaseTokenResult)
        return true
    }
}
