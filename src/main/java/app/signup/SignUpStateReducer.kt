/*
 * Provides named state transforms for flow update calls. Each companion instance fixes a variant,
 * and that variant picks which copy is made.
 */
package app.signup

// Variants 0..4 reduce SignUpLoadingState, the others reduce SignUpUiState
class SignUpStateReducer(private val variant: Int) : Function1<Any?, Any?> {
    /**
     * Variants 0 and 2 set the first flag true and all others set it false. The second flag is
     * false in every case.
     */
    fun reduce(state: SignUpLoadingState): SignUpLoadingState {
        return when (variant) {
            0 -> SignUpLoadingState.copy(state, true, false, 2)
            1 -> SignUpLoadingState.copy(state, false, false, 2)
            2 -> SignUpLoadingState.copy(state, true, false, 2)
            3 -> SignUpLoadingState.copy(state, false, false, 2)
            else -> SignUpLoadingState.copy(state, false, false, 2)
        }
    }

    override operator fun invoke(p1: Any?): Any? {
        return when (variant) {
            // A value of the wrong type throws ClassCastException, so loadingStarted only works on
            // a SignUpLoadingState flow. formReset and errorShown produce the same SignUpState
            // copy.
            0, 1, 2, 3, 4 -> reduce(p1 as SignUpLoadingState)
            else -> SignUpState.copy(p1 as SignUpState, false, 2)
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
