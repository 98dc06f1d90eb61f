/*
 * Named TournamentState transitions, each returning a copy with one loading flag changed, so they
 * can be passed straight to update, as in state.update(StateReducer.LOADING_START).
 */
package tournament

/**
 * Implementing Function1 lets each entry be used wherever a (TournamentState) -> TournamentState
 * is expected.
 */
enum class StateReducer : Function1<TournamentState, TournamentState> {
    LOADING_START {

        override fun invoke(state: TournamentState) = state.copy(loading = true)
    },
    BALANCE_LOADING_START {

        override fun invoke(state: TournamentState) = state.copy(balanceLoading = true)
    },
    BALANCE_LOADING_END {

        override fun invoke(state: TournamentState) = state.copy(balanceLoading = false)
    },
    WINNERS_VISIBLE {

        override fun invoke(state: TournamentState) = state.copy(winnersLoading = true)
    },
    WINNERS_HIDDEN {

        override fun invoke(state: TournamentState) = state.copy(winnersLoading = false)
    },
    WINNERS_LOADED {
        // Gives the same result as WINNERS_HIDDEN, since both clear winnersLoading.
        override fun invoke(state: TournamentState) = state.copy(winnersLoading = false)
    },
    /** A failed reset (ReloadCoroutine): the reset is no longer loading. */
    DEFAULT_STATE {
        override fun invoke(state: TournamentState) = state.copy(resetLoading = false)
    }
}
