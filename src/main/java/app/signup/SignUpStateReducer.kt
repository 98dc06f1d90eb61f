package app.signup

// Variants 0..4 reduce SignUpLoadingState, the others reduce SignUpUiState
class SignUpStateReducer(private val variant: Int) : Function1<Any?, Any?> {
    fun reduce(state: SignUpLoadingState): SignUpLoadingState {
        return when (variant) {
            0 -> state.copy(loading = true)
            1 -> state.copy(loading = false)
            2 -> state.copy(loading = true)
            3 -> state.copy(loading = false)
            else -> state.copy(loading = false)
        }
    }

    /**
     * Variants 0 to 4 need a SignUpLoadingState and the rest a SignUpUiState; the wrong type
     * throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (variant) {
            0, 1, 2, 3, 4 -> reduce(p1 as SignUpLoadingState)
            else -> (p1 as SignUpUiState).copy(loading = false)
        }
    }

    companion object {
        val loadingStarted = SignUpStateReducer(0)
        val loadingFinished = SignUpStateReducer(1)
        val submitStarted = SignUpStateReducer(2)
        val submitFinished = SignUpStateReducer(3)
        val errorCleared = SignUpStateReducer(4)
        val formReset = SignUpStateReducer(5)
        val errorShown = SignUpStateReducer(6)
    }
}
