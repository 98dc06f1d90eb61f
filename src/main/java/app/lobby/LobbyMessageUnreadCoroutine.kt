/*
 * Collects the view model's event flow into a mode-1 MessageRenderer bound to this fragment.
 */
package app.lobby

internal suspend fun LobbyMessageDialogFragment.collectUnread() {
    viewModel.eventFlow.collect(collector = MessageRenderer(this, 1))
}
