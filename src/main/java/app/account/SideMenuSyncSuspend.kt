package app.account

import app.ad.touch.DrawerMenuBinding
import app.battle.flow.BattleCoroutineBlock

/**
 * Suspends while uiState emits. Each value goes to BattleCoroutineBlock kind 6.
 */
suspend fun NavigationDrawerFragment.sideMenuSyncSuspend(binding: DrawerMenuBinding) {
    viewModel.uiState.collect(BattleCoroutineBlock(6, binding, this))
}
