/*
 * Hands each view-model event to a BattleUiUpdater of kind 1.
 */
package app.battle

suspend fun observeConfig(screen: BattleFragment) {
    screen.viewModel.eventFlow.collect(
        BattleUiUpdater(screen, 1)
    )
}
