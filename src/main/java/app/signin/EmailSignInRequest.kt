/*
 * Passes the credentials unchanged to signInRepository.signUpWithEmail. Anything it throws reaches
 * emailSignInFlow's runCatching.
 */
package app.signin

import com.trading.battle.presentation.auth.signin.SignInEmailViewModel

internal suspend fun SignInEmailViewModel.emailSignInRequest(
    email: String,
    password: String
) {
    signInRepository.signUpWithEmail(email, password)
}
