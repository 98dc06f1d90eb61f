package com.lannovia.app.presentation.screens.auction.models

import com.lannovia.app.domain.model.miner.Miner

/** The sign amounts of this currency are shown with. */
fun Miner.Currency.symbol(): String = when (this) {
    Miner.Currency.USD -> "$"
    Miner.Currency.BTC -> "BTC"
    Miner.Currency.ETH -> "ETH"
}
