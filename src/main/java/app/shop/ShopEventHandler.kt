package app.shop

import androidx.lifecycle.viewModelScope
import app.billing.BillingState
import app.billing.Period
import app.billing.ProductIdResult
import app.billing.PurchaseResult
import app.billing.PurchaseState
import timber.log.Timber
import com.trading.battle.presentation.home.shop.ShopViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Диспатчер событий BillingState → ShopUiState.
 * Различает сценарии: idle, loading, failed, PurchaseResult, ProductIdResult.
 * Для PurchaseResult извлекает payload покупки, определяет Period из
 * map текущих uiState.prices и запускает suspend-цепочки покупки и подписки.
 */
internal class ShopEventHandler(
    private val viewModel: ShopViewModel,
) {

    private val uiState get() = viewModel.uiState

    /**
     * A purchases update of the billing client, as the states below: each purchase of a successful
     * update, idle when the user cancelled, failed otherwise.
     */
    fun handle(event: app.tournament.poll.PurchaseEvent) {
        val code = event.result.responseCode
        when {
            code == com.android.billingclient.api.BillingClient.BillingResponseCode.OK && event.purchases != null ->
                event.purchases.forEach { handle(PurchaseResult(app.billing.PlayMarketSubscriptionPurchase(it))) }
            code == com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED -> handle(PurchaseState.idle)
            else -> handle(PurchaseState.failed)
        }
    }

    fun handle(state: BillingState) {
        when (state) {
            is ProductIdResult -> {
                uiState.update { ShopStateUpdater.RESET_ALL.invoke(it) }

                Timber.d(state.productId)
            }

            PurchaseState.idle -> {
                Unit
            }

            PurchaseState.loading -> {
                uiState.update { ShopStateUpdater.NO_OP.invoke(it) }
            }

            is PurchaseResult -> {
                val purchase = state.purchase
                // Product ids are joined, so ["a", "b"] becomes "a,b". The plan counts as monthly
                // only if this string equals the productId of the Monthly price entry; empty
                // prices or no match give false.
                val productId = purchase.purchase.products.joinToString(
                    separator = ","
                )

                // Определяем месячный или годовой план по productId в map цен
                val monthlyPlan = uiState.value.prices
                    .map { it }
                    .firstOrNull { it.value.payload?.productId == productId }
                    ?.key == Period.Monthly

                val p = purchase.purchase.purchaseToken

                // Активация на бэкенде → подтверждение покупки → обновление турниров
                viewModel.viewModelScope.launch {
                    // The two launches run concurrently with no ordering between them; both get
                    // the monthlyPlan computed once above.
                    ShopPurchaseFlow(
                        model = viewModel,
                        purchase = purchase,
                        productId = productId,
                        purchaseToken = p,
                        monthlyPlan = monthlyPlan,
                    ).run()
                }

                // Параллельно запускается обработка подписки
                viewModel.viewModelScope.launch {
                    ShopSubscriptionSuspend(
                        viewModel = viewModel,
                        monthlyPlan = monthlyPlan,
                    ).run()
                }

                return
            }

            // Idle and failed states leave the UI state untouched.
            PurchaseState.failed -> {
                return
            }

            else -> Unit
        }
    }
}

// prices holds PremiumPrice values keyed by Period.
private val Any?.payload get() = (this as app.model2.PremiumPrice?)?.payload

private fun ShopSubscriptionSuspend(viewModel: ShopViewModel, monthlyPlan: Boolean) =
    ShopSubscriptionSuspend(viewModel, monthlyPlan, null)

private fun ShopSubscriptionSuspend.run() = invokeSuspend(Unit)
