/*
 * Collects the view model's UI state into a mode-0 MessageRenderer bound to this fragment.
 */
package app.lobby

internal suspend fun LobbyMessageDialogFragment.collectMessages() {
    viewModel.uiState.collect(collector = MessageRenderer(this, 0))
}
