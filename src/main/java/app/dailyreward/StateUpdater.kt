package app.dailyreward

class StateUpdater(val variant: Int) : (LoadingState) -> LoadingState {

    // Both variants reset the state to an empty LoadingState.
    override fun invoke(state: LoadingState): LoadingState {
        return LoadingState(null)
    }

    companion object {
        /**
         * Both instances act the same; the variant only tells them apart.
         */
        val SUCCESS_STATE: StateUpdater = StateUpdater(0)
        val ERROR_STATE: StateUpdater = StateUpdater(1)
    }
}
