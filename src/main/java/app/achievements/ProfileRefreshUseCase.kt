package app.achievements

import app.model3.ReferralStats
import retry2.UserRepository

class ProfileRefreshUseCase(
    private val dataStore: UserRepository
) {
    /**
     * A blank referrer token returns the stats as loaded; otherwise the token becomes referrerId
     * and the pair's second value isActiveBonus.
     */
    suspend fun refreshUserProfile(): ReferralStats {
        // 1. Получить статистику
        val referralStats = dataStore.loadReferralStats()

        // 2. Получить токен и флаг
        val tokenData = dataStore.loadReferrerToken()

        // 3. Проверяем, есть ли токен
        if (tokenData.first.isBlank()) return referralStats

        // 4. Получить данные пользователя
        val userProfileData = dataStore.loadUserByToken(tokenData.first)

        // 5. Возвращаем собранную информацию
        return referralStats.copy(
            referrerId = tokenData.first,
            referrerName = userProfileData.displayName,
            isActiveBonus = tokenData.second
        )
    }
}
