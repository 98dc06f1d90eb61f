/*
 * Collects the sign-up view model's one-off events and turns each into an action on the fragment:
 * a stored origin screen, toasts, Google sign-in launches, navigation or a dialog. The collect
 * suspends until its coroutine is cancelled. The comeFromScreen value stored by
 * EnterComeFromScreenEffect is read later by OpenRewardRegistrationMethodEffect, so that effect
 * must arrive first for the promotions branch to be taken.
 */
package app.signup

import app.analytics.LocalizationKey
import app.navigation.Destinations as Route
import app.screen.ResetPasswordDialog
import androidx.core.os.bundleOf

suspend fun ObserveSignUpNavigation(f: SignUpFragment) {

    f.viewModel.eventFlow.collect { effect ->
        when (effect) {
            is EnterComeFromScreenEffect -> {
                f.comeFromScreen = effect.comeFrom
            }

            is GoToFacebookResultEffect -> {
                // Only the already-used case shows a toast; any other Facebook result does nothing
                // here.
                if (effect.isAlreadyUseError) {
                    // The current state value picks the wording: link text during reward
                    // registration, sign-up text otherwise.
                    if (f.viewModel.uiState.value.rewardRegistration) {
                        f.localization.translate("android_facebook_already_link")
                            .toast(f.requireContext())
                    } else {
                        f.localization.translate("android_facebook_already_signup")
                            .toast(f.requireContext())
                    }
                }
            }

            is LaunchGoogleQuickDialogEffect -> {
                f.activityResults.launchSignInQuick(f.requireContext())
            }

            is LaunchGoogleDialogEffect -> {
                f.activityResults.launchSignIn()
            }

            is OpenRewardRegistrationMethodEffect -> {
                // Opened from promotions, the stack is cleared to achievements and the reward
                // dialog opens over it; otherwise only achievements opens.
                if (f.comeFromScreen == Screen.promotions) {
                    f.switchToAchievements()
                    f.navigateToPromotions()
                } else {
                    f.navigateToAchievements()
                }
            }

            is CloseScreenEffect -> {
                // The stack is cleared first so that home is not pushed above the sign-up screen.
                f.switchToHomeFragment()
                f.viewModel.authRepository.navigate(Route.home())
            }

            is ShowToastEffect -> {
                effect.messageResource.toast(f.requireContext())
            }

            // The events the view model sends (as SignUpEffectCollector shows them): the forgot-
            // password link opens the reset dialog, the has-account link the reward dialog.
            is ResetPasswordEvent -> {
                ResetPasswordDialog().show(f.parentFragmentManager, "ResetPassword")
            }

            is SignInPromptEvent -> {
                f.navigateToPromotions()
            }

            is OpenEmailSignUpEvent -> {
                // The reward flag reaches the email dialog as its "reward_registration" argument.
                SignUpEmailFragment().apply { arguments = bundleOf("reward_registration" to effect.rewardRegistration) }
                    .show(f.parentFragmentManager, "SignUpEmail")
            }
        }
    }
}
