package app.lobby.info

val toStringMapper: (Any) -> String = { it.toString() }

val setLoadingTrue: (LobbyState) -> LobbyState = { it.copy(dailyRewardLoading = true) }

val setLoadingFalse: (LobbyState) -> LobbyState = { it.copy(dailyRewardLoading = false) }

val setResetLoadingTrue: (LobbyState) -> LobbyState
    = { it.copy(resetLoading = true) }

/**
 * Like resetState, this only clears resetLoading and leaves dailyRewardLoading unchanged.
 */
val clearFlags: (LobbyState) -> LobbyState
    = { it.copy(resetLoading = false) }

val resetState: (LobbyState) -> LobbyState
    = { it.copy(resetLoading = false) }

val startLoading: (LobbyState) -> LobbyState
    = { it.copy(dailyRewardLoading = true) }

val stopLoading: (LobbyState) -> LobbyState
    = { it.copy(dailyRewardLoading = false) }
