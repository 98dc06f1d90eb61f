/*
 * Maps kind 0 to AuthState(true) and every other kind to AuthState(false), ignoring the previous
 * state.
 */
package app.auth.ui

class StateUpdater(private val kind: Int) : (Any?) -> AuthState {

    override fun invoke(state: Any?): AuthState = when (kind) {
        0 -> AuthState(true)
        else -> AuthState(false)
    }

    companion object {
        val enableUpdate = StateUpdater(0)
        val disableUpdate = StateUpdater(1)
    }
}
