/*
 * Reducers of type (LobbyState) -> LobbyState, passed to mutableLoadingState.update by the lobby
 * coroutines. Each changes one flag through the copy extension below, whose defaults keep every
 * other field and pass them to the constructor by position. Some pairs give identical results,
 * such as setLoadingTrue and startLoading.
 */
package app.lobby.info

import app.model3.ListDailyReward

val toStringMapper: (Any) -> String = { it.toString() }

val setLoadingTrue: (LobbyState) -> LobbyState = { it.copy(dailyRewardLoading = true) }

val setLoadingFalse: (LobbyState) -> LobbyState = { it.copy(dailyRewardLoading = false) }

/**
 * Sets resetLoading; LobbyInfoLaunchCoroutine clears it through clearFlags or resetState when it
 * finishes.
 */
val setResetLoadingTrue: (LobbyState) -> LobbyState
    = { it.copy(resetLoading = true) }

/**
 * Clears only resetLoading, the same as resetState, and leaves dailyRewardLoading unchanged.
 */
val clearFlags: (LobbyState) -> LobbyState
    = { it.copy(resetLoading = false) }

val resetState: (LobbyState) -> LobbyState
    = { it.copy(resetLoading = false) }

val startLoading: (LobbyState) -> LobbyState
    = { it.copy(dailyRewardLoading = true) }

val stopLoading: (LobbyState) -> LobbyState
    = { it.copy(dailyRewardLoading = false) }

/**
 * The copy of the data class LobbyState, for the reducers that call it with named arguments.
 */
fun LobbyState.copy(
    dailyRewardLoading: Boolean = this.dailyRewardLoading,
    isTakeTodayDailyReward: Boolean = this.isTakeTodayDailyReward,
    dailyReward: ListDailyReward? = this.dailyReward,
    canReset: Boolean = this.canReset,
    resetLoading: Boolean = this.resetLoading,
): LobbyState = LobbyState(dailyRewardLoading, isTakeTodayDailyReward, dailyReward, canReset, resetLoading)
