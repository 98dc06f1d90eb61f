/*
 * Registers an email account through signUpUseCase when rewardRegistration is false, or through
 * userSession otherwise. It then calls preferences.register() and returns the config store's
 * ratio.
 */
package app.signup

import com.trading.battle.presentation.auth.signup.SignUpEmailViewModel

suspend fun SubmitEmailSignUpCoroutine(
    viewModel: SignUpEmailViewModel,
    email: String,
    password: String,
    firstName: String,
    lastName: String
): Any? {
    if (!(viewModel.uiState.value as SignUpLoadingState).rewardRegistration) {
        // Arguments are passed as email, firstName, password, lastName, which differs from the
        // parameter order.
        viewModel.signUpUseCase.signUp(email, firstName, password, lastName)
        viewModel.preferences.register()
    } else {
        viewModel.userSession.register(email, firstName, password, lastName)
        viewModel.preferences.register()
    }

    return viewModel.configStore.fetchRatio()
}
