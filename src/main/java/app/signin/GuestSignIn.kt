/*
 * Logs the email-login button event, then asks the sign-in screen to open the email sign-in form.
 */
package app.signin

import app.analytics.EmailLoginEvent
import com.trading.battle.presentation.auth.signin.SignInViewModel

suspend fun SignInViewModel.guestSignIn() {
    appAnalytics.logEvent(EmailLoginEvent.emailLoginButton)
    eventChannel.send(NavigationEvent.SIGN_IN_EMAIL)
}
