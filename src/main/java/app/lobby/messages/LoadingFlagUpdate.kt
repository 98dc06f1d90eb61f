package app.lobby.messages

/**
 * State update that only switches the loading flag of [LobbyMessagesState].
 */
class LoadingFlagUpdate private constructor(
    private val isLoading: Boolean,
) : (LobbyMessagesState) -> LobbyMessagesState {

    override fun invoke(messagesState: LobbyMessagesState): LobbyMessagesState =
        messagesState.copy(isLoading = isLoading)

    /**
     * Shared instances: the update holds only the flag, so the same two objects can be reused.
     */
    companion object {
        val LOADING_ON = LoadingFlagUpdate(true)
        val LOADING_OFF = LoadingFlagUpdate(false)
    }
}
