/*
 * Builds the pair that emailSignInAttempt reads: first the Boolean from
 * emailValidator.registerGuest(isLoggedIn = false), then tokenStore's ratio, fetched one after the
 * other.
 */
package app.signin

import com.trading.battle.presentation.auth.signin.SignInEmailViewModel

internal suspend fun SignInEmailViewModel.emailSignInStatusLoader(): Pair<Boolean, Double> {
    val smartRegistrationEnabled = emailValidator.registerGuest(isLoggedIn = false)
    val ourEarnings = tokenStore.fetchRatio()
    return Pair(smartRegistrationEnabled, ourEarnings)
}
