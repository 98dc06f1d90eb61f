package com.trading.battle.presentation.home.trader.info

import app.model3.UserStatistic
import com.trading.battle.domain.models.achivements.Achievement

/**
 * State of the trader info tab: the trader's achievements, statistics and tournament count. The
 * statistic labels show once statistics are there.
 */
data class TraderInfoUiState(
    val achievements: List<Achievement> = emptyList(),
    val trader: UserStatistic? = null,
    val tournamentsAmount: Int? = null,
) {
    val statDataVisibility: Boolean
        get() = trader != null
}
