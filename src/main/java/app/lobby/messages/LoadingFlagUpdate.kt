package app.lobby.messages

/**
 * State update that only switches the loading flag of [MessagesState].
 */
class LoadingFlagUpdate private constructor(
    private val isLoading: Boolean,
) : (MessagesState) -> MessagesState {

    override fun invoke(messagesState: MessagesState): MessagesState =
        messagesState.copy(isLoading = isLoading)

    /**
     * Shared instances: the update holds only the flag, so the same two objects can be reused.
     */
    companion object {
        val LOADING_ON = LoadingFlagUpdate(true)
        val LOADING_OFF = LoadingFlagUpdate(false)
    }
}

/**
 * The copy of the data class MessagesState, for the reducers that call it with named arguments.
 */
fun MessagesState.copy(
    messages: List<*> = this.messages,
    isLoading: Boolean = this.loading,
    noMore: Boolean = this.noMore,
): MessagesState = MessagesState(messages, isLoading, noMore)
