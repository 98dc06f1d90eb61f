/*
 * Collects the reward ad controller's cooldown state into a LobbyStateCollector built with 1,
 * suspending while collection lasts.
 */
package app.lobby.info

class RewardAdHCollector(
    private val fragment: LobbyInfoFragment
) {

    suspend fun collect() {
        val value = fragment.rewardAdController
        val first = value.cooldownState
        first.collect(
            LobbyStateCollector(fragment, 1)
        )
    }

}
