/*
 * Reports the EmailRegistrationButton analytics event, then sends OpenEmailSignUpEvent (imported
 * as RewardCheck) carrying the current rewardRegistration flag.
 */
package app.signup

import app.analytics.EmailRegistrationButton
import app.signup.OpenEmailSignUpEvent as RewardCheck
import com.trading.battle.presentation.auth.signup.SignUpViewModel

suspend fun SignUpCheckCoroutine(
    viewModel: SignUpViewModel
) {
    viewModel.appAnalytics.report(
        EmailRegistrationButton.INSTANCE
    )
    viewModel.eventChannel.send(
        RewardCheck(
            viewModel.uiState.value.rewardRegistration
        )
    )
}
