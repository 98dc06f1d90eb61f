/*
 * Hands each uiState value to a BattleUiUpdater of kind 0.
 */
package app.battle

suspend fun observeScreen(screen: BattleFragment) {
    screen.viewModel.uiState.collect(
        BattleUiUpdater(screen, 0)
    )
}
