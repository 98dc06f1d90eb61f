package com.lannovia.app.presentation.screens.battlefield.fight

import com.lannovia.app.presentation.screens.battlefield.fight.models.BetDirection

object BattlefieldFightMVI {
    /**
     * The fight over a hex: the dollars won and lost so far (null until known), the bets placed,
     * whether another bet may be placed and the pair's current [quote].
     */
    data class State(
        val profit: Long? = null,
        val loss: Long? = null,
        val bets: List<Bet> = emptyList(),
        val canBet: Boolean = false,
        val quote: Quote = Quote(),
    )

    /** A bet of the fight, on the price going in [direction]. */
    data class Bet(val direction: BetDirection)

    /** The pair's price, null until the first one comes. */
    data class Quote(val price: Double? = null)

    sealed interface Action {
        /** Places a bet in [direction]. */
        data class Bet(val direction: BetDirection) : Action
    }
}
