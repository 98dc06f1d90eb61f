/*
 * Dispatches clicks on the sign-up screen by an action code fixed at construction, so one listener
 * class serves several views. Codes 0 and 3 call into the view model's auth repository, and code 2
 * starts the fragment's sign-in launcher. Code 1 and every other code launch a coroutine in the
 * view model scope that runs a reset-password or session-request continuation.
 */
package app.signup;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.analytics.AnalyticsEvent;
import app.navigation.Destinations;

import com.trading.battle.presentation.auth.signup.SignUpViewModel;

public final class SignUpClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpFragment screen;

    public SignUpClickListener(SignUpFragment screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        SignUpFragment fragment = this.screen;
        // Each view gets its own listener instance with its own code; any code other than 0 to 3
        // falls into the default branch rather than being ignored.
        switch (action) {
            case 0:
                int ZERO = SignUpFragment.ZERO;
                fragment.getViewModel().authRepository.b();
                return;
            case 1: {
                int flags = SignUpFragment.ZERO;
                SignUpViewModel viewModel = fragment.getViewModel();
                // The work runs in the view model's scope, so it is cancelled when the view model
                // is cleared, not when the fragment's view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ResetPasswordContinuation(viewModel, null));
                return;
            }
            case 2: {
                int flags = SignUpFragment.ZERO;
                fragment.signInLauncher.launch(fragment);
                return;
            }
            case 3: {
                int flags = SignUpFragment.ZERO;
                SignUpViewModel viewModel = fragment.getViewModel();
                // The analytics event is logged first, then the Destinations screen is wrapped and
                // passed to the auth repository.
                viewModel.analytics.logEvent(AnalyticsEvent.SIGN_IN_EMAIL);
                ka.c_2 destination = Destinations.screen();
                ja.c_2 authRepository = viewModel.authRepository;
                authRepository.a(new ja.h_2(destination));
                return;
            }
            default:
                int flags = SignUpFragment.ZERO;
                SignUpViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RequestSessionContinuation(viewModel, null));
                return;
        }
    }
}
