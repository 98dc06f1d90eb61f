/*
 * Gathers account and session work behind one object: three suspend calls switch to Dispatchers.IO
 * and pass this repository with the query to a helper, while the rest read or write the session
 * store or Firebase sign-in state directly.
 */
package retry2

import com.google.firebase.auth.FirebaseUser as StoredUser
import app.auth.AuthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.firebase.auth.FirebaseAuth as PreferenceStore
import app.refresh.Authenticator
import app.rpc.AccountClient
import app.rpc.AccountService
import app.storage.SessionStore

class AuthRepository(
    val localPreferences: SessionStore,
    val session: AuthManager,
    val authenticator: Authenticator,
    val authorizationClient: AccountClient,
    private val frontendAnalyticsClient: AccountService
) {


    /**
     * Suspends the caller until the TradeFragment built here finishes on the IO dispatcher, then
     * returns the string its run() yields.
     */
    suspend fun loadToken(query: String): String =
        withContext(Dispatchers.IO) {
            TradeFragment(
                owner = this@AuthRepository,
                path = query
            ).run()
        }

    suspend fun refreshProfile(query: String) {
        withContext(Dispatchers.IO) {
            AppContextHolder(
                owner = this@AuthRepository,
                path = query
            ).run()
        }
    }

    suspend fun refreshSession(query: String) {
        withContext(Dispatchers.IO) {
            // Receives the whole repository rather than one client; any value it returns is
            // dropped, since refreshSession returns Unit.
            retryFetchByName(this@AuthRepository, query)
        }
    }

    fun saveRefreshToken(token: String) = localPreferences.setPremToken(token)

    fun saveToken(token: String) = localPreferences.setAuthToken(token)

    fun setTimeZone(timeZone: String) {
        localPreferences.prefs.edit().putString("timezone", timeZone).apply()
    }


    fun hasSession(): Boolean {
        val user = PreferenceStore.getInstance().currentUser
        // True only when Firebase has a current user whose uid is non-null; the local session
        // store is not consulted.
        return user != null && (user as StoredUser).uid != null
    }

    // The Firebase side under the name the email sign-in/up flows read it by.
    val authDataSource: AuthManager get() = session

    // The session store under the names the use cases read it by.
    val preferences: SessionStore get() = localPreferences

    /**
     * Needed because the session property already compiles to a parameterless JVM getSession(), so
     * this function would clash with it; Java callers see it as getSessionStore().
     */
    @JvmName("getSessionStore")
    fun getSession(): SessionStore = localPreferences

}
