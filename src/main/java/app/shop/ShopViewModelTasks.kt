package app.shop

import com.trading.battle.presentation.home.shop.ShopViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
/**
 * Work runs on Dispatchers.IO. A failure is only logged and leaves products and UI state
 * unchanged.
 */
internal suspend fun ShopViewModel.loadFeatures() {
    kotlin.runCatching {
        withContext(Dispatchers.IO){
            loadStatus()
        }
    }.onSuccess {
        Timber.d(it.toString())
        products = it
        // products takes even an empty result, but the UI state keeps its previous list in that
        // case.
        if (it.isNotEmpty()) {
            mutableUiState.update { state -> state.copy(products = it) }
        }
    }.onFailure {
        Timber.e(it)
    }
}
/**
 * A failure is only logged and planValid keeps its previous value.
 */
internal suspend fun ShopViewModel.checkFlag() {
    kotlin.runCatching {
        withContext(Dispatchers.IO){
            loadPlan()
        }
    }.onSuccess {
        mutableUiState.update { state -> state.copy(planValid = it) }
    }.onFailure {
        Timber.e(it)
    }
}
internal suspend fun ShopViewModel.fetchProducts() {
    kotlin.runCatching {
        withContext(Dispatchers.IO){
            fetchBilling()
        }
    }.onSuccess {
        mutableUiState.update { state -> state.copy(billingInfo = it) }
    }.onFailure {
        Timber.e(it)
    }

}
private suspend fun ShopViewModel.fetchBilling() = settings.load()
private suspend fun ShopViewModel.loadStatus() = ctRestClient.listExpiredTournaments()
private suspend fun ShopViewModel.loadPlan():Boolean{
    return localClient.isUserMemoryValid()
}
