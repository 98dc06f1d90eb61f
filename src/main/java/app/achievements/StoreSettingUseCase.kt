package app.achievements

import app.model3.MessageSeen
import retry2.UserRepository

class StoreSettingUseCase(
    private val dataStore: UserRepository
) {
    suspend fun storeSetting(key: String) {
        // Runs first; if it throws, the message is not marked seen.
        dataStore.checkPremiumStatus(key)
        dataStore.markMessageSeen(MessageSeen(key))
    }
}
