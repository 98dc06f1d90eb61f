/*
 * Records the EnterLink analytics event before sending ResetPasswordEvent through the view model's
 * event channel.
 */
package app.signup

import com.trading.battle.presentation.auth.signup.SignUpViewModel
import app.analytics.EnterLink

class SignUpViewModelEmitter(private val viewModel: SignUpViewModel) {
    suspend fun emit() {
        viewModel.appAnalytics.track(EnterLink.INSTANCE)
        viewModel.eventChannel.send(ResetPasswordEvent.INSTANCE)
    }
}
