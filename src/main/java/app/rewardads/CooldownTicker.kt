package app.rewardads

import kotlinx.coroutines.channels.ticker

internal class CooldownTicker(
    private val manager: RewardedAdManager,
) {

    suspend fun run() {
        // Counts the cooldown down by one each second and stops at zero.
        for (tick in ticker(1000L, 0L)) {
            val cooldown = manager.cooldownFlow.value
            if (cooldown > 0) {
                manager.cooldownFlow.value = cooldown - 1
            }
        }
    }

}
