package app.lobby

import app.model3.Message2

// Mode 0 marks the state as loading; any other mode clears the flag.
internal class LobbyMessageStateUpdater private constructor(private val mode: Int) :
    Function1<LobbyState, LobbyState> {
    /**
     * Only the loading flag changes; every other field keeps its value.
     */
    override fun invoke(currentState: LobbyState): LobbyState {
        return currentState.copy(
            loading = mode == 0,
        )
    }

    /**
     * Shared instances suffice because mode is the only state.
     */
    companion object {
        @JvmField
        internal val setTrue = LobbyMessageStateUpdater(mode = 0)

        @JvmField
        internal val setFalse = LobbyMessageStateUpdater(mode = 1)
    }
}

/**
 * The copy of the data class LobbyState, for the reducers that call it with named arguments.
 */
fun LobbyState.copy(
    loading: Boolean = this.loading,
    message: Message2? = this.message,
): LobbyState = LobbyState(loading, message)
