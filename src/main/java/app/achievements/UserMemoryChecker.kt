/*
 * Decides whether user memory is enabled and writes the answer into the store's enabled flag.
 */
package app.achievements

import app.state2.StateStore
import app.core3.TaskHolder
import app.model3.UserInfo
import kotlinx.coroutines.flow.first

class UserMemoryChecker(
    private val userMemorySource: StateStore,
    private val memorySync: TaskHolder
) {
    suspend fun isUserMemoryValid(): Boolean {
        val differ = memorySync.loadSettings()

        // A non-null loadSettings() result enables it outright, before any user is read.
        return if (differ != null) {
            userMemorySource.enabled.value = true
            true
        } else {
            // A null user, or an isPremium that is null or false, gives false.
            val user = userMemorySource.current.first() as UserInfo?
            val result = user?.isPremium == true
            userMemorySource.enabled.value = result
            result
        }
    }
}
