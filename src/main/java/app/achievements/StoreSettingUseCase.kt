package app.achievements

import app.model3.MessageSeen
import retry2.UserRepository

class StoreSettingUseCase(
    val dataStore: UserRepository
) {
    // app/di builds it with the use's kind as well (0 for the lobby and home screens, 1 for the ads
    // screen); storeSetting is the same for both.
    constructor(dataStore: UserRepository, kind: Int) : this(dataStore)

    suspend fun storeSetting(key: String) {
        // Runs first; if it throws, the message is not marked seen.
        dataStore.notificationsClient.setDisplayName(key)
        dataStore.checkPremiumStatus(MessageSeen(key))
    }
}
