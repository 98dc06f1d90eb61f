package com.lannovia.app.domain.model.deal

/**
 * A closed deal as its sheet shows it: what was traded, its side, [amount] dollars at [multiplier],
 * its open and close times (epoch milliseconds) and rates, and its [profit] (negative for a loss,
 * null until settled). [domainKey] names the balance it counted in.
 */
data class DealItem(
    val id: String,
    val domainKey: String,
    val instrument: Instrument,
    val type: DealType?,
    val amount: Double,
    val multiplier: Int,
    val openedAt: Long,
    val closedAt: Long,
    val openRate: Double,
    val closeRate: Double,
    val profit: Double?,
) {
    /** The traded instrument: its [symbol] and the [description] shown under it. */
    data class Instrument(
        val symbol: String,
        val description: String,
    )
}
