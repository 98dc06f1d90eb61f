/*
 * Fetches opened deals for the current state's domain, with null as second argument.
 */
package app.deals2

import com.trading.battle.presentation.home.tournament.deals.DealsOpenedViewModel

suspend fun DealsOpenedViewModel.refreshOpenedDeals() =
    positionRepository.fetchProductDetails(uiState.value.domain, null)
