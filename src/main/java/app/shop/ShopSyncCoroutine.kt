package app.shop

import com.trading.battle.presentation.home.shop.ShopViewModel

/**
 * Корутина активации премиума после успешной покупки в Google Play.
 */
internal class ShopSyncCoroutine(
    private val model: ShopViewModel,
    private val productId: String,
    private val purchaseToken: String,
) {

    internal suspend fun run() {
        // Passes the Play product id and token through unchanged; exceptions are not caught here
        // and reach the caller.
        model.inventoryRepository.activatePremium(productId, purchaseToken)
    }
}
