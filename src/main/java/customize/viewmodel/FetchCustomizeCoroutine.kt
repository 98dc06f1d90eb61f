/*
 * Casts the avatar repository target to CatalogRepository and returns its loaded items.
 */
package customize.viewmodel

import retry2.CatalogRepository
import com.trading.battle.presentation.home.lobby.info.customize.CustomizeViewModel

internal suspend fun CustomizeViewModel.fetchCustomizeCoroutine() = (avatarRepository.target as CatalogRepository).loadItems()
