/*
 * Works like emailSignInStatusLoader but takes the flag from socialSignIn.registerGuest;
 * signInAttempt reads the resulting pair.
 */
package app.signin

import com.trading.battle.presentation.auth.signin.SignInViewModel

internal suspend fun SignInViewModel.signInStatusLoader(): Pair<Boolean, Double> {
    val smartRegistrationEnabled = socialSignIn.registerGuest(isLoggedIn = false)
    val ourEarnings = tokenStore.fetchRatio()
    return Pair(smartRegistrationEnabled, ourEarnings)
}
