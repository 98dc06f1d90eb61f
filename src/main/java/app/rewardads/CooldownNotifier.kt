/*
 * Starts a cooldown by resetting the shared cooldown counter to its full length. Any pending
 * callback then receives the epoch second when the cooldown ends.
 */
package app.rewardads

internal class CooldownNotifier(
    private val manager: RewardedAdManager,
) {

    suspend fun run() {
        manager.cooldownFlow.emit(manager.cooldownSeconds)
        manager.pendingCallback?.let { callback ->
            // Epoch seconds at which the cooldown ends
            val tick = (System.currentTimeMillis() / 1000) + manager.cooldownSeconds
            callback.invoke(tick)
        }
    }

}
