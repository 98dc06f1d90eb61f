/*
 * Activates premium once: it stops if a premium token is already stored, and otherwise fetches,
 * saves and applies a new one. syncTimezone pushes the current profile back through
 * fetchUserProfile whenever the stored timezone differs from the device's default zone id.
 */
package app.achievements

import kotlinx.coroutines.flow.first
import timber.log.Timber
import retry2.AuthRepository
import retry2.UserRepository
import java.util.TimeZone

class PremiumUseCase(
    private val userPrefs: AuthRepository,
    private val premiumRepository: UserRepository
) {
    suspend fun activatePremium(key: String, androidId: String) {
        // The session store's preferences, the same store TokenRepository keeps its tokens in.
        val prefs = userPrefs
            .localPreferences.sharedPreferences
        val prefsKey = prefs.getString(
            "key_prem_token", "")
        // A null or blank stored token both count as absent; any other value makes the whole call
        // a no-op.
        if (!prefsKey.isNullOrBlank()) return
        Timber.d("GetPremiumUseCase")
        val tokenPremium = premiumRepository.fetchAuthToken(key, androidId)

        Timber.d("tokenPremium $tokenPremium")

        Timber.tag("TagPremium")

        Timber.d("GetPremiumUseCase")

        // If fetchAuthToken throws, nothing is saved and the premium flag is left untouched.
        userPrefs.saveRefreshToken(tokenPremium)
        premiumRepository.setIsPremiumUser(true)
        premiumRepository.refreshUserProfile()
    }
    suspend fun syncTimezone() {
        val savedTimezone = userPrefs.localPreferences.sharedPreferences.getString("timezone", "")
        val currentTz = TimeZone.getDefault().id

        if (savedTimezone != currentTz) {
            // first() suspends until the source emits once, and only that first profile is sent.
            val profile = premiumRepository.createPagingSource().first()

            premiumRepository.fetchUserProfile(
                profile.email,
                profile.displayName,
                profile.photoUrl
            )
        }
    }

}
