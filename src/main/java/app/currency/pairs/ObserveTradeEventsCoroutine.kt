package app.currency.pairs

import app.battle.flow.UiStateObserver

class ObserveTradeEventsCoroutine(private val fragment: ChooseCurrencyPairDialog) {

    suspend operator fun invoke() {
        // Suspends until the collected flow completes or the launching scope is cancelled.
        fragment.tradeObserveTradeEventBus
            .create()
            .collect(UiStateObserver(fragment, 16))
    }
}
