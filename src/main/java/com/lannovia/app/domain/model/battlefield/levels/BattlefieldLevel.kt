package com.lannovia.app.domain.model.battlefield.levels

import com.lannovia.app.domain.model.Balance

/**
 * A level of the battlefield: open or locked, the progress made in it (percent), the stars earned
 * and the rewards reached at set percentages.
 */
data class BattlefieldLevel(
    val title: String,
    val isOpen: Boolean,
    val progress: Int,
    val stars: Int,
    val rewards: List<Reward>,
) {
    /** [amount] of [currency], reached at [percent] progress. */
    data class Reward(
        val percent: Int,
        val currency: Balance.Currency,
        val amount: Double,
    )
}
