/*
 * Defines the daily reward screen's contract: State is an immutable snapshot to render, Action
 * lists inputs the screen sends, and Event lists one-off outcomes for closing or navigating away.
 */
package com.lannovia.app.presentation.screens.lobby.daily_reward

import com.lannovia.app.domain.model.daily_reward.DailyReward

object DailyRewardMVI {
    /**
     * Defaults form the first state: loading, an empty list, nothing taken, zero reward.
     */
    data class State(
        val taking: Boolean = false,
        val loading: Boolean = true,
        val list: List<DailyReward> = listOf(),
        val rewardTime: Long = 0L,
        val takenReward: DailyReward? = null,
        val reward: Long = 0L,
        val canDouble: Boolean = false
    )

    sealed interface Action {
        data object Close: Action
        data object CloseDialog: Action
        data class TakeReward(val item: DailyReward): Action
        data object BriraTro : Action
    }

    sealed interface Event {
        data object Close: Event
        data object NavToSuggestRef : Event
        data object NavToRateApp: Event
    }
}
