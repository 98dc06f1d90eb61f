package com.lannovia.app.domain.model

/**
 * A user's balance; [Currency] names the currencies a balance is kept in.
 */
class Balance {
    enum class Currency {
        USD,
        BTC,
        ETH,
    }
}
