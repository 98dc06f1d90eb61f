/*
 * State transforms that set or clear the loading flag of a DealsState, shared as two fixed
 * instances.
 */
package deals

internal class SetLoadingLambda private constructor(
    private val kind: Int
) : (DealsState) -> DealsState {
    override fun invoke(state: DealsState): DealsState =
        when (kind) {
            // Only kind 0 sets the flag; every other kind clears it.
            0 -> state.copy(loading = true)
            else -> state.copy(loading = false)
        }

    companion object {
        val SET_LOADING: SetLoadingLambda = SetLoadingLambda(0)
        val CLEAR_LOADING: SetLoadingLambda = SetLoadingLambda(1)
    }
}
