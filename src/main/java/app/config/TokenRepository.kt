/*
 * Supplies tokens to the authenticator. fetchToken exchanges the ID token for a login token over a
 * short-lived gRPC channel and stores it. If loadSettings returns credentials, it then runs a
 * retrying premium login on a second channel, stores that token and sets enabled to true.
 * Otherwise it clears the premium token and sets enabled to false. loadStoredToken returns the
 * signed-in Firebase user's uid, or an empty string.
 */
package app.config

import com.google.firebase.auth.FirebaseAuth as AccountStore
import android.content.Context
import app.auth.AuthManager as IdTokenSource
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state2.StateStore as UserMemorySource
import app.model3.PremiumInfo as Credentials
import app.net.ChannelFactory.createChannel
import app.storage.SessionStore as LocalPreferences
import app.core3.TaskHolder
import service.AuthService
import app.refresh.Authenticator as TokenProvider

class TokenRepository(
    val appContext: Context,
    @JvmField val localPreferences: LocalPreferences,
    val tokenSource: IdTokenSource,
    val userMemorySource: UserMemorySource,
    val httpClient: TaskHolder,
    val host: String
) : TokenProvider {

    // Exchanges the ID token for a token, then logs in with the stored credentials if there are any.
    override suspend fun fetchToken(): String {
        val authToken = tokenSource.fetchIdToken().orEmpty()
        val endpoint = createChannel(appContext, this@TokenRepository, host)
        val loginTokenResult = runCatching {
            AuthService(endpoint).exchangeToken(authToken).token
        }
        // The channel is shut down before the exchange result is rethrown, so a failed exchange
        // still closes it, and errors from shutdown are ignored.
        runCatching { endpoint.shutdown() }
        val loginToken: String = loginTokenResult.getOrThrow()

        localPreferences.setAuthToken(loginToken)
        val tokenMessage: Credentials? = httpClient.loadSettings()
        if (tokenMessage == null) {
            localPreferences.setPremToken("")
            userMemorySource.enabled.value = false
        } else {
            localPreferences.setPremToken("")
            val token = createChannel(appContext, this, host)
            try {
                val loggedInToken: String = withContext(Dispatchers.IO) {
                    RetryingCall(
                        owner = this@TokenRepository, token, tokenMessage
                    ).run()
                }.token
                localPreferences.setPremToken(loggedInToken)
                userMemorySource.enabled.value = true
            } finally {
                runCatching {
                    // Waits at most one second for the channel to terminate, ignoring failures so
                    // the caller sees only the login result or error.
                    token.shutdown().awaitTermination(1, TimeUnit.SECONDS)
                }
            }
        }

        return loginToken
    }

    override suspend fun loadStoredToken(): String =
        AccountStore.getInstance().currentUser?.uid.orEmpty()
}
