package com.lannovia.app.presentation.screens.rating.models

/** A row of the traders' rating: the trader's place, whether it is the user, and the trader's [stats]. */
data class TopTraderModel(
    val rank: Int,
    val isCurrent: Boolean,
    val stats: Stats,
) {
    /**
     * What the row shows of a trader: nickname and team, the scores of the global rating and of the
     * week's tournament, the deals made and the share of them that succeeded, in percent.
     */
    data class Stats(
        val nickname: String,
        val team: String,
        val globalScore: Double,
        val weekScore: Double,
        val count: Long,
        val successRate: Double,
    )
}
