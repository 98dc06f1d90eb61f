/*
 * Copies a list state through ListState.copy with true for SHOW_LOADING and false for
 * HIDE_LOADING; the private constructor limits it to those two instances.
 */
package app.articles

class LoadingStateUpdater private constructor(private val kind: Int) : (ListState) -> ListState {

    override fun invoke(state: ListState): ListState = when (kind) {
        0 -> ListState.copy(state, true, null, 6)
        else -> ListState.copy(state, false, null, 6)
    }

    companion object {
        val SHOW_LOADING = LoadingStateUpdater(0)
        val HIDE_LOADING = LoadingStateUpdater(1)
    }
}
