/*
 * Maps an achievements state to a copy built with null and false arguments.
 */
package achievements

object ResetAction : (AchievementsState) -> AchievementsState {
    override operator fun invoke(state: AchievementsState) = AchievementsState.`copy$default`(state, null, false, 5)
}
