package retry2

import android.content.Context
import app.model3.AppState
import app.state2.FlowHolderB
import app.storage.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import network.WeakReferenceHolder

class AppPreferences(
    val context: Context,
    val appMemorySource : FlowHolderB,
    val localPreferences : SessionStore,
    val activityContextHolder: WeakReferenceHolder) {


    /**
     * The flow is created on first access and holds null until a value is set.
     */
    val localeState = lazy { MutableStateFlow<String?>(null) }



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
