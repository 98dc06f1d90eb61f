/*
 * Counts the shared cooldown down once per second, with the first tick immediately, and stops at
 * zero so the value never goes negative.
 */
package app.rewardads

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker

internal class CooldownTicker(
    private val manager: RewardedAdManager,
) {

    suspend fun run() {
        ticker(1000L, 0L).consumeEach { tick ->
            val cooldown = manager.cooldownFlow.value
            if (cooldown > 0) {
                manager.cooldownFlow.value = cooldown - 1
            }
        }
    }

}
