/*
 * Collects the selected flow reached through the dialog's tradeObserveTradeEventBus and passes
 * each value to PairPlacedObserver. The observer casts the value to CurrencyItemBase and dismisses
 * the dialog only when it is a PlacedCurrencyPair.
 */
package app.currency.pairs

import app.model3.CurrencyItemBase
import app.model3.PlacedCurrencyPair
import kotlinx.coroutines.flow.FlowCollector

class ObserveTradeEventsCoroutine(private val fragment: ChooseCurrencyPairDialog) {

    suspend operator fun invoke() {
        fragment.tradeObserveTradeEventBus
            .service.tradeMemorySource.selected
            .collect(PairPlacedObserver(fragment))
    }
}

/** Closes the dialog once a currency pair is placed (UiStateObserver's branch 16). */
class PairPlacedObserver(val target: ChooseCurrencyPairDialog) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
                val item = value as CurrencyItemBase
                if (item is PlacedCurrencyPair) {
                    target.dismiss()
                }
    }
}
