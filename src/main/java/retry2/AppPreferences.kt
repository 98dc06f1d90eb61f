package retry2

import android.content.Context
import app.model3.AppState
import app.state2.FlowHolderB
import app.storage.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import network.WeakReferenceHolder

class AppPreferences(
    val context: Context,
    val appMemorySource : FlowHolderB,
    val localPreferences : SessionStore,
    val activityContextHolder: WeakReferenceHolder) {


    /**
     * The HTTP client LocaleUpdater downloads the locale files with, created on first access.
     */
    val localeState = lazy { OkHttpClient() }



    // Emits the state and reports whether anyone is currently collecting it.
    suspend fun isPremiumUser(premium: AppState): Boolean {
        appMemorySource.flow.emit(premium)
        return (appMemorySource.flow.subscriptionCount.value as Int) > 0
    }

    // The name the sign-in flows call it by.
    suspend fun checkPremiumStatus(state: AppState): Boolean = isPremiumUser(state)

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously.
     */
    fun setLocale(locale: String) { localPreferences.prefs.edit().putString("key_locale", locale).apply() }
}
