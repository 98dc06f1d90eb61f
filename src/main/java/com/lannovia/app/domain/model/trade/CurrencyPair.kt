package com.lannovia.app.domain.model.trade

/** A traded pair: its display [name] (e.g. "BTC/USD") and its quote [symbol]. */
data class CurrencyPair(
    val name: String,
    val symbol: String,
)
