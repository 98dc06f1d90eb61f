/*
 * Maps a mode to a state transform for MutableStateFlow.update. Mode 0 sets loading to true, and
 * any other value sets it to false. ENABLE and DISABLE are shared instances of these two
 * transforms.
 */
package app.cancel

class LoadingStateUpdater(private val mode: Int) :
    (DealCancelState) -> DealCancelState {

    override fun invoke(state: DealCancelState) = when (mode) {
        0 -> state.copy(loading = true)
        else -> state.copy(loading = false)

    }

    companion object {
        val ENABLE = LoadingStateUpdater(0)
        val DISABLE = LoadingStateUpdater(1)

    }
}
