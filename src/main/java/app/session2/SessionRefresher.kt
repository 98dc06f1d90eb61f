package app.session2

import app.core3.TaskHolder
import retry2.AuthRepository
import retry2.UserRepository

// Refreshes the auth session using the latest active subscription, no-op when there is no active session or no stored token
class SessionRefresher(
    private val sessionApi: TaskHolder,
    private val sessionState: AuthRepository,
    private val authManager: UserRepository
) {
    suspend fun refresh() {
        if (!sessionState.hasSession() || sessionState.preferences.getToken().isEmpty()) {
            return
        }

        // Without a loaded subscription the premium flag is left unchanged.
        val activeSubscription = sessionApi.loadSettings() ?: return

        val newRefreshToken = try {
            authManager.fetchAuthToken(
                activeSubscription.subscriptionId,
                activeSubscription.purchaseToken
            )
        } catch (e: Throwable) {
            // A failed token fetch clears the premium flag before the error is rethrown, so the
            // user is not left marked premium.
            authManager.setIsPremiumUser(false)
            throw e
        }

        // Premium is set only after the new token is stored and the profile refreshed.
        sessionState.saveRefreshToken(newRefreshToken)
        authManager.refreshUserProfile()
        authManager.setIsPremiumUser(true)
    }
}
