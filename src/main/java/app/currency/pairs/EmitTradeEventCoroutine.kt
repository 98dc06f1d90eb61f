/*
 * Sends the chosen pair, tagged with the fragment's current place, through the fragment's
 * emitTradeEventBus.
 */
package app.currency.pairs

import app.model3.CurrencyPair
import app.model3.PlacedCurrencyPair

class EmitTradeEventCoroutine(private val fragment: CurrencyListFragment, private val currencyPair: CurrencyPair) {

    suspend operator fun invoke() {
        fragment.emitTradeEventBus.dispatchEvent(PlacedCurrencyPair(currencyPair, fragment.place))
    }
}
