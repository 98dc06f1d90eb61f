package achievements

object ResetAction : Reducer {
    /**
     * Works on the package-local AchievementsState and changes only loading.
     */
    override operator fun invoke(state: AchievementsState) = state.copy(loading = false)
}
