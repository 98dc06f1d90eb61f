/*
 * Runs the product load on the IO dispatcher and suspends the caller until prices are stored or
 * the failure is logged.
 */
package app.shop

import com.trading.battle.presentation.home.shop.ShopViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Оркестратор инициализации: загружает продукты на IO-диспетчере.
 */
internal class ShopInitLoader(
    private val model: ShopViewModel,
) {

    suspend fun load() {
        withContext(Dispatchers.IO) {
            ShopProductsLoader(model).load()
        }
    }
}
