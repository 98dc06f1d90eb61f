/*
 * Packs eleven state reducers into one function class keyed by index, so shared instances can be
 * passed to uiState.update. invoke picks a branch by index range; the EmailSignInState branch
 * ignores its input and returns a fresh state.
 */
package app.signin

/**
 * State reducers for `update`: indices 0..4 act on [EmailSignInState],
 * the others on [SignInUiState].
 */
class SignInStateUpdate<T> private constructor(
    private val index: Int
) : (T) -> T {

    companion object {
        val showLoading   = SignInStateUpdate<EmailSignInState>(0)
        val hideLoading   = SignInStateUpdate<EmailSignInState>(1)
        val clearError    = SignInStateUpdate<EmailSignInState>(2)
        val showError     = SignInStateUpdate<EmailSignInState>(3)
        val clearForm     = SignInStateUpdate<EmailSignInState>(4)
        val setGuest      = SignInStateUpdate<SignInUiState>(5)
        val setSubmitting = SignInStateUpdate<SignInUiState>(6)
        val clearSubmitting = SignInStateUpdate<SignInUiState>(7)
        val setEmailInvalid = SignInStateUpdate<SignInUiState>(8)
        val setEmailValid   = SignInStateUpdate<SignInUiState>(9)
        val clearEmailError = SignInStateUpdate<SignInUiState>(10)
    }

    /**
     * The casts happen at runtime, so giving an instance the other state type throws
     * ClassCastException instead of failing at compile time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: T): T = when (index) {
        in 0..4 -> updateToggle(p1 as EmailSignInState)
        else -> updateState(p1 as SignInUiState)
    } as T

    private fun updateToggle(state: EmailSignInState): EmailSignInState = when (index) {
        0 -> EmailSignInState(true)
        1, 2 -> EmailSignInState(false)
        3 -> EmailSignInState(true)
        else -> EmailSignInState(false)
    }

    private fun updateState(state: SignInUiState): SignInUiState = when (index) {
        // Only index 5 sets the first flag. For example, index 9 gives copy(state, false, true,
        // 1), and indices 5 to 8 all pass 2 as the last argument.
        5 -> SignInUiState.copy(state, true, false, 2)
        6, 7, 8 -> SignInUiState.copy(state, false, false, 2)
        9 -> SignInUiState.copy(state, false, true, 1)
        else -> SignInUiState.copy(state, false, false, 1)
    }
}
