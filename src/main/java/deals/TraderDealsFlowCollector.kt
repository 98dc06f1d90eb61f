/*
 * Feeds each uiState emission to handleUiState, and suspends until the collecting coroutine is
 * cancelled.
 */
package deals

internal suspend fun TraderDealsFragment.collectUiState() {
    viewModel.uiState.collect { uiState ->
        handleUiState(uiState)
    }
}
