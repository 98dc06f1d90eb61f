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
        val referralStats = retry2.FetchWithRetry2(dataStore)()

        // 2. Получить токен и флаг
        val tokenData = retry2.FetchWithBackoff(dataStore).fetch()

        // 3. Проверяем, есть ли токен
        if (tokenData.first.isBlank()) return referralStats

        // 4. Получить данные пользователя
        val userProfileData = dataStore.userClient.getUserInfo(tokenData.first)

        // 5. Возвращаем собранную информацию
        return ReferralStats.copy(
            referralStats,
            tokenData.first,
            userProfileData.displayName,
            tokenData.second,
            6
        )
    }
}
