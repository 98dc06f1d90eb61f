/*
 * Asks the screen to open password reset by sending RESET_PASSWORD.
 */
package app.signin

import com.trading.battle.presentation.auth.signin.SignInEmailViewModel

suspend fun SignInEmailViewModel.emailSignInNavigation() {
    eventChannel.send(SignInScreenEvent.RESET_PASSWORD)
}
