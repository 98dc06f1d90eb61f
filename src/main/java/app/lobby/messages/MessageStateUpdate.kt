package app.lobby.messages

import app.model3.Pagination
import com.trading.battle.presentation.home.lobby.messages.LobbyMessagesViewModel

/**
 * A loaded page of lobby messages appended to the list (it stood in state.StateUpdate's branch 4;
 * beside the screen, so it does not wait on the other screens that bag serves): loading ends and
 * noMore follows the page's hasMore. [branch] is kept for the callers' form (4).
 */
class MessageStateUpdate(
    private val branch: Int,
    private val viewModel: LobbyMessagesViewModel,
    private val page: Pagination,
) : (MessagesState) -> MessagesState {
    override fun invoke(state: MessagesState): MessagesState =
        MessagesState(viewModel.uiState.value.messages + page.items, false, !page.hasMore)
}
