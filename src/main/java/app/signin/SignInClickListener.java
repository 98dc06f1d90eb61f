/*
 * Click listener shared by the sign-in screen's controls, with the action fixed by the mode passed
 * at construction. Modes 1 and 2 and the default case each launch a coroutine in the view model's
 * scope, so the work outlives the click and stops when the view model is cleared. Modes 0 and 4
 * act directly on the view model's router, and mode 3 hands the fragment to its result handler.
 */
package app.signin;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.trading.battle.presentation.auth.signin.SignInViewModel;

import app.analytics.GuestLoginLinkEvent;
import app.analytics.RegistrationLink;
import kotlinx.coroutines.BuildersKt;
import com.github.terrakok.cicerone.Router;
import app.screens.NavigationRequest;
import app.navigation.RewardRegistrationFactory;

public final class SignInClickListener implements View.OnClickListener {
    public final int mode;
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, int mode) {
        this.mode = mode;
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SignInFragment signInFragment = this.fragment;
        switch (mode) {
            case 0: {
                int requestCode = SignInFragment.requestCode;
                // userSession is a Cicerone Router, and exit leaves the current screen.
                signInFragment.getSignInViewModel().userSession.exit();
                break;
            }
            case 1: {
                int requestCode = SignInFragment.requestCode;
                SignInViewModel signInViewModel = signInFragment.getSignInViewModel();
                // The analytics event is tracked before the coroutine is launched, so it is
                // recorded even if the attempt later fails.
                signInViewModel.appAnalytics.track(GuestLoginLinkEvent.guestLoginLink);
                BuildersKt.launch(ViewModelKt.getViewModelScope(signInViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.signin.SignInAttemptKt.signInAttempt(signInViewModel, (kotlin.coroutines.Continuation) launchContinuation));
                break;
            }
            case 2: {
                int requestCode = SignInFragment.requestCode;
                SignInViewModel signInViewModel2 = signInFragment.getSignInViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(signInViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.signin.GuestSignInKt.guestSignIn(signInViewModel2, (kotlin.coroutines.Continuation) launchContinuation));
                break;
            }
            case 3: {
                int requestCode = SignInFragment.requestCode;
                signInFragment.resultHandler.launch(signInFragment);
                break;
            }
            case 4: {
                int requestCode = SignInFragment.requestCode;
                SignInViewModel signInViewModel3 = signInFragment.getSignInViewModel();
                signInViewModel3.appAnalytics.track(RegistrationLink.INSTANCE);
                // After the registration link is tracked, navigateTo opens the AuthSignUp request,
                // built with a factory given false, on top of the current screen.
                NavigationRequest navigationRequest = new NavigationRequest("AuthSignUp", new RewardRegistrationFactory(false));
                Router actionDispatcher = signInViewModel3.userSession;
                actionDispatcher.navigateTo(navigationRequest);
                break;
            }
            // Every mode outside 0 to 4, negative ones included, lands here and starts the status
            // job with a null second argument.
            default: {
                int requestCode = SignInFragment.requestCode;
                SignInViewModel signInViewModel4 = signInFragment.getSignInViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(signInViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInStatusJob(signInViewModel4, null));
                break;
            }
        }
    }
}
