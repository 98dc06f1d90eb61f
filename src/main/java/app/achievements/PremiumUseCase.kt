package app.achievements

import app.config.TokenRepository
import timber.log.Timber
import retry2.AuthRepository
import retry2.UserRepository
import java.util.TimeZone

class PremiumUseCase(
    private val userPrefs: AuthRepository,
    private val premiumRepository: UserRepository
) {
    suspend fun activatePremium(key: String, androidId: String) {
        // Throws ClassCastException when the authenticator is not a TokenRepository.
        val prefs = (userPrefs.authenticator as TokenRepository)
            .localPreferences.sharedPreferences
        val prefsKey = prefs.getString(
            "key_prem_token", "")
        // A non-blank stored premium token ends the call before any network request.
        if (!prefsKey.isBlank()) return
        Timber.d("GetPremiumUseCase")
        val tokenPremium = premiumRepository.fetchAuthToken(key, androidId)

        Timber.d("tokenPremium $tokenPremium")

        Timber.tag("TagPremium")

        Timber.d("GetPremiumUseCase")

        // The token is saved before the premium flag and profile refresh, so a failure there
        // leaves it stored.
        userPrefs.saveRefreshToken(tokenPremium)
        premiumRepository.setIsPremiumUser(true)
        premiumRepository.refreshUserProfile()
    }
    suspend fun syncTimezone() {
        val savedTimezone = userPrefs.preferences.sharedPreferences.getString("timezone", "")
        val currentTz = TimeZone.getDefault().id

        // Any mismatch with the device default zone re-sends the profile.
        if (savedTimezone != currentTz) {
            val profile = premiumRepository.loadUserInfo()

            // Sends the loaded email, name and photo back unchanged.
            premiumRepository.fetchUserProfile(
                email = profile.email,
                displayName = profile.displayName,
                photoUrl = profile.photoUrl
            )
        }
    }

}
