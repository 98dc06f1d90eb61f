/*
 * Sends the same ShowPolicyEffect instance as EmitEmailEffectCoroutine on the view model's event
 * channel.
 */
package app.signup

import com.trading.battle.presentation.auth.signup.SignUpEmailViewModel

suspend fun EmitEmailStateCoroutine(viewModel: SignUpEmailViewModel) {
    viewModel.eventChannel.send(
        ShowPolicyEffect.INSTANCE
    )
}
