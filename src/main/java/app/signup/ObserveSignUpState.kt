/*
 * Mirrors each sign-up state into the views; isShowFacebook is false, so the Facebook button stays
 * hidden.
 */
package app.signup

import androidx.core.view.isVisible

suspend fun ObserveSignUpState(f: SignUpFragment) {

    f.viewModel.uiState.collect { state ->
        val isShowFacebook = false
        f.binding.btnSignUpFacebook.isVisible =
            isShowFacebook && !state.isLoading && !state.rewardRegistration
        // Forgot-password is hidden during reward registration.
        f.binding.tvForgotPassword.isVisible = !state.rewardRegistration
        f.applyLoadingUi(state.isLoading)
    }
}
