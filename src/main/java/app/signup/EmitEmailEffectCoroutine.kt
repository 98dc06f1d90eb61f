/*
 * Sends the shared ShowPolicyEffect instance on the email sign-up view model's event channel.
 */
package app.signup

import com.trading.battle.presentation.auth.signup.SignUpEmailViewModel

suspend fun EmitEmailEffectCoroutine(viewModel: SignUpEmailViewModel) {
    viewModel.eventChannel.send(
        ShowPolicyEffect.INSTANCE
    )
}
