/*
 * Tracks the forgot-password analytics event, then sends ResetPasswordEvent into the view model's
 * event channel.
 */
package app.auth.ui

import app.analytics.ForgotPasswordLink
import com.trading.battle.presentation.auth.GeneralAuthViewModel

class InitAuthCoroutine(private val viewModel: GeneralAuthViewModel) {

    suspend fun run() {
        viewModel.appAnalytics.track(ForgotPasswordLink.INSTANCE)
        viewModel.eventChannel.send(ResetPasswordEvent.INSTANCE)
    }
}
