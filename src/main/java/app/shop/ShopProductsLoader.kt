/*
 * Fetches offering ids, requests the matching Play subscriptions and publishes them in uiState as
 * a PremiumPrice map keyed by Period. Any exception while fetching, casting or requesting is
 * caught, turns loading off and is logged.
 */
package app.shop

import app.billing.Subscription
import timber.log.Timber
import app.model2.PremiumPrice
import app.tournament.poll.PlayBillingRepository
import com.trading.battle.presentation.home.shop.ShopViewModel
import kotlinx.coroutines.flow.update

/**
 * Загружает список доступных подписок и строит карту
 * Period → PremiumPrice для отображения в UI.
 */
internal class ShopProductsLoader(
    private val model: ShopViewModel,
) {

    internal suspend fun load() {
        // Loading is switched on before the request starts.
        model.uiState.update { ShopStateUpdater.LOADING_ON.invoke(it) }

        runCatching {
            val offeringIds = model.adsManager.fetchSuspend()
            val billing = model.billingService as PlayBillingRepository
            // The fetched ids become the product list and the second list is empty; a failed cast
            // here also ends in onFailure.
            billing.requestAvailableSubscriptions(offeringIds as Collection<String>, emptyList()) as List<Subscription>
        }.onSuccess { products ->
            val prices = products.associateBy(
                keySelector = Subscription::period,
                valueTransform = {
                    PremiumPrice(
                        it.formattedPrice,
                        it.introPrice,
                        it.offerTag,
                        it.gracePeriodDays,
                        it.billingCycles,
                        it,
                    )
                }
            )

            // The map is keyed by period, so when two subscriptions share a period only the last
            // one's price is kept.
            model.uiState.update {
                it.copy(prices = prices)
            }
        }.onFailure {
            model.uiState.update { ShopStateUpdater.LOADING_OFF.invoke(it) }

            Timber.e(it)
        }
    }
}

private fun ShopState.copy(prices: Map<app.billing.Period, PremiumPrice>) = ShopState.copy(this, false, prices, null, false, false, 0, 0.0, null, 0xFD)
