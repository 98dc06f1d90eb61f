/*
 * Collects the reward ad controller's status state into a LobbyStateCollector built with 2,
 * suspending while collection lasts.
 */
package app.lobby.info

class RewardAdJCollector(
    private val fragment: LobbyInfoFragment
) {

    suspend fun collect() {
        val value = fragment.rewardAdController
        val first = value.statusState
        first.collect(
            LobbyStateCollector(fragment, 2)
        )
    }

}
