package com.lannovia.app.presentation.screens.trading

import com.lannovia.app.domain.model.deal.DealType
import com.lannovia.app.domain.model.trade.CurrencyPair

object TradingMVI {
    /**
     * The trading screen: the pair, its price, and the day's low, high and change in percent (null
     * until known).
     */
    data class State(
        val currencyPair: CurrencyPair? = null,
        val price: Double? = null,
        val low: Double? = null,
        val high: Double? = null,
        val dailyChange: Double? = null,
    )

    sealed interface Action {
        data class SelectDealType(val dealType: DealType) : Action
        data object NavToDividend : Action
    }
}
