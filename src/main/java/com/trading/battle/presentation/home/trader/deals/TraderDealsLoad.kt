package com.trading.battle.presentation.home.trader.deals

import deals.DealsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Loads the trader's opened deals in the tab's domain through the deals use case and shows them;
 * loading ends either way, and a failure is only logged (the list stays as it was).
 */
internal suspend fun TraderDealsViewModel.loadTraderDeals() {
    val state = uiState.value
    runCatching {
        withContext(Dispatchers.IO) { dealsRepository.fetchProductDetails(state.domain, state.uid) }
    }.onSuccess { deals ->
        uiState.value = DealsState(false, state.country, state.name, state.domain, state.uid, deals, state.multipliers, state.selectedDealItem)
    }.onFailure { error ->
        Timber.e(error)
        uiState.value = DealsState(false, state.country, state.name, state.domain, state.uid, state.deals, state.multipliers, state.selectedDealItem)
    }
}
