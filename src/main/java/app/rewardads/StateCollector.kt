/*
 * Recomputes the remaining cooldown on every holder status emission and clamps it to zero.
 */
package app.rewardads

internal class StateCollector(
    private val manager: RewardedAdManager,
) {

    suspend fun collect() {
        manager.adHolder.statusFlow.collect { state ->
            val cd = if (state is LoadedAdState) {
                val loadedAt = state.loadedAt
                val now = System.currentTimeMillis()
                ((loadedAt.time - now) / 1000 + state.cooldownSeconds).toInt()
            } else {
                0
            }
            manager.cooldownFlow.value = cd.coerceAtLeast(0)
        }
    }

}
