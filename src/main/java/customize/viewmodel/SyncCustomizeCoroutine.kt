/*
 * Loads catalog items with loadItems(false) on the IO dispatcher from the preferences target cast
 * to CatalogRepository.
 */
package customize.viewmodel

import com.trading.battle.presentation.home.lobby.info.customize.CustomizeViewModel
import kotlinx.coroutines.Dispatchers
import retry2.CatalogRepository
import kotlinx.coroutines.withContext

internal suspend fun CustomizeViewModel.syncCustomizeCoroutine() =
    withContext(Dispatchers.IO) { (preferences.target as CatalogRepository).loadItems(false) }
