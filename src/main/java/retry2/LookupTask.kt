/*
 * Requests settings for key from frontendAnalytics and discards the result.
 */
package retry2

class LookupTask(
    private val client: AuthRepository,
    private val key: String,
) {
    suspend fun lookup() {
        client.frontendAnalytics.getSettings(key)
    }
}
