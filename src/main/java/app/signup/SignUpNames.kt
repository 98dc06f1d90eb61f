package app.signup

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.trading.battle.presentation.auth.signup.SignUpEmailViewModel

// The router's navigation to home, under the name the sign-up screens and their steps call: home as
// the new root.
internal fun Router.navigate(screen: Screen) = newRootScreen(screen)

// The members the email sign-up steps name, on the view model's fields.
internal val SignUpEmailViewModel.signUpUseCase get() = emailSignUpFlow
internal val SignUpEmailViewModel.userSession get() = signUpFlow
internal val SignUpEmailViewModel.preferences get() = registrationRetrier
internal val SignUpEmailViewModel.configStore get() = valueFetcher
internal val SignUpEmailViewModel.appConfig get() = guestRegistrar
internal val SignUpEmailViewModel.resources get() = adSlideHolder
internal val SignUpEmailViewModel.authRepository get() = resultItem
