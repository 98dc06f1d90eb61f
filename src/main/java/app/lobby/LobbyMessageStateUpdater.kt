package app.lobby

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
        internal val setTrue = LobbyMessageStateUpdater(mode = 0)

        internal val setFalse = LobbyMessageStateUpdater(mode = 1)
    }
}
