/*
 * Pairs the result of registerGuest(false) with the config store's ratio, evaluated in that order.
 */
package app.signup

import com.trading.battle.presentation.auth.signup.SignUpEmailViewModel

suspend fun LoadFlagsCoroutine(
    viewModel: SignUpEmailViewModel
): Pair<Boolean, Double> {
    return Pair(
        viewModel.appConfig.registerGuest(false),
        viewModel.configStore.fetchRatio()
    )
}
