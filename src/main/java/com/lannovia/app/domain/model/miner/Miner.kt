package com.lannovia.app.domain.model.miner

/**
 * A miner: what it mines ([params]), whether it can be used ([status]) and when that last changed
 * ([timestamp], epoch milliseconds).
 */
data class Miner(
    val params: Params,
    val status: Status,
    val timestamp: Long,
) {
    /** A miner's level and yield: [hashRate] of [currency] each [period] seconds. */
    data class Params(
        val currency: Currency,
        val level: Int,
        val period: Long,
        val hashRate: Double,
    )

    enum class Currency(val title: String) {
        USD("USD"),
        BTC("BTC"),
        ETH("ETH"),
    }

    enum class Status {
        Locked,
        Available,
        Active,
    }
}
