/*
 * Fills the shop view model's UI state from three sources. Each public loader runs its repository
 * call on Dispatchers.IO inside runCatching and logs a failure with Timber instead of rethrowing
 * it. On success, it writes the result into the state. The private extensions below are thin
 * aliases and copy overloads that route each result into ShopState.
 */
package app.shop

import com.trading.battle.presentation.home.shop.ShopViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
internal suspend fun ShopViewModel.loadFeatures() {
    kotlin.runCatching {
        withContext(Dispatchers.IO){
            loadStatus()
        }
    }.onSuccess {
        Timber.d(it.toString())
        products = it
        // An empty list still replaces the products field but leaves the UI state untouched.
        if (it.isNotEmpty()) {
            mutableUiState.update { state -> state.copy(products = it) }
        }
    }.onFailure {
        Timber.e(it)
    }
}
internal suspend fun ShopViewModel.checkFlag() {
    kotlin.runCatching {
        withContext(Dispatchers.IO){
            loadPlan()
        }
    }.onSuccess {
        // Whatever isUserMemoryValid returns becomes planValid through the copy overload below. A
        // failure keeps the previous state.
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
// The helpers read the state ShopViewModel holds: uiState, with the user's plan as userIsPremium and
// the active subscription's renewal time as timestamp; the product list is the view model's own field.
private val ShopViewModel.mutableUiState get() = uiState
private val ShopViewModel.ctRestClient get() = cartRepository
private val ShopViewModel.localClient get() = walletRepository
/**
 * A target that is not a TaskHolder throws ClassCastException here, and fetchProducts catches and
 * logs it.
 */
private suspend fun app.handler.DataHandler.load() = (target as app.core3.TaskHolder).loadSettings()
private fun ShopState.copy(products: List<app.model3.NotMergeTournament>) = this
private fun ShopState.copy(planValid: Boolean) = ShopState.copy(this, false, null, null, planValid, false, 0, 0.0, null, 0xF7)
/**
 * Stores the time value of nextBillingAt. A null info or a null nextBillingAt gives 0L.
 */
private fun ShopState.copy(billingInfo: app.model3.PremiumInfo?) = ShopState.copy(this, false, null, null, false, false, billingInfo?.nextBillingAt?.time ?: 0L, 0.0, null, 0xDF)
