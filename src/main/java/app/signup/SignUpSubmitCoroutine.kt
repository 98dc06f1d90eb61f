/*
 * Submits a sign-up request along one of two paths, chosen by the view model's current
 * rewardRegistration flag. Returns the outcome as a pair of a success flag and a ratio.
 */
package app.signup

import auth.LoginRequest
import com.trading.battle.presentation.auth.signup.SignUpViewModel

class SignUpSubmitCoroutine(
        private val viewModel: SignUpViewModel,
        private val request: LoginRequest
) {
    suspend fun run(): Pair<Boolean, Double> {
        val rewardRegistration =
                viewModel
                        .uiState
                        .value
                        .rewardRegistration
        // The reward path goes through userSession instead of signUpUseCase and always returns
        // (false, 0.0), whatever submit does.
        if (rewardRegistration) {
            viewModel
                    .userSession
                    .submit(request)
            viewModel
                    .preferences
                    .register()
            return Pair(false, 0.0)
        }
        val success =
                viewModel
                        .signUpUseCase
                        .execute(request)
        if (success) {
            viewModel
                    .preferences
                    .register()
        }
        // fetchRatio is called even when success is false, while preferences.register ran only on
        // success.
        return Pair(
                success,
                viewModel
                        .configStore
                        .fetchRatio()
        )
    }
}
