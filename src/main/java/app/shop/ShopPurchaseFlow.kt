package app.shop

import app.analytics.SelectMonthEvent
import app.analytics.SelectYearEvent
import app.billing.PlayMarketPurchase
import timber.log.Timber
import app.navigation.Destinations
import app.model3.Stop
import app.tournament.poll.PlayBillingRepository
import com.trading.battle.presentation.home.shop.ShopViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Оркестратор последовательного flow:
 * (1) активация пакета на бэкенде, (2) подтверждение покупки в Google Play,
 * (3) обновление всех турниров, (4) отправка события аналитики,
 * (5) восстановление навигации.
 */
internal class ShopPurchaseFlow(
    private val model: ShopViewModel,
    private val purchase: PlayMarketPurchase,
    private val productId: String,
    private val purchaseToken: String,
    private val monthlyPlan: Boolean,
) {

    internal suspend fun run() {
        // Steps run strictly in order. If activation throws, the purchase is not confirmed and no
        // tournament is updated; any failure, including a failed cast, skips all of onSuccess.
        runCatching {
            // Activate purchase in backend
            withContext(Dispatchers.IO) {
                ShopSyncCoroutine(
                    model = model,
                    productId = productId,
                    purchaseToken = purchaseToken,
                ).run()
            }

            // Acknowledge purchase to Google Play
            (model.billingService as PlayBillingRepository).confirmPurchase(purchase = purchase)

            // Update status for every tournament with the new package
            if (model.products.isNotEmpty()) {
                // Tournaments are updated one at a time; the first failure stops the loop and
                // leaves later ones unchanged.
                model.products.forEach {
                    withContext(Dispatchers.IO) {
                        ShopItemUpdate(
                            model = model,
                            item = it,
                        ).run()
                    }
                }
            }
        }.onSuccess {
            Timber.tag("TagPremium")
            Timber.d("onSuccess")

            // Send membership-selection event with period to analytics
            val event = if (monthlyPlan) SelectMonthEvent.selectMonth else SelectYearEvent.selectYear
            // monthlyPlan is false both for a yearly match and for no match, so both send the
            // yearly event.
            model.analytics.track(event)

            // Send the stop command to the account repository
            model.accountRepository.events.send(Stop.instance)

            model.preferences.setDestination(Destinations.home())

            model.uiState.update { ShopStateUpdater.SHOW_ERROR.invoke(it) }

            model.tradingService.refresh()
        }.onFailure {
            // Errors are only logged; the UI state is left as it was.
            Timber.tag("TagPremium")
            Timber.e(it)
        }
    }
}

// The stop command goes out on the user store's dispatcher, the flow the home screen collects
// commands from; the destination becomes the new root screen.
private val app.achievements.DealsStepRunner.events get() = source.userMemorySource.dispatcher
private suspend fun kotlinx.coroutines.flow.MutableSharedFlow<Any>.send(value: Any) = emit(value)
private fun com.github.terrakok.cicerone.Router.setDestination(screen: com.github.terrakok.cicerone.Screen) = newRootScreen(screen)
