/*
 * Click listener for the email sign-in dialog whose action is fixed by the mode given at
 * construction. Mode 0 closes the dialog, and every other mode starts the email sign-in navigation
 * coroutine on the view model.
 */
package app.signin;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.trading.battle.presentation.auth.signin.SignInEmailViewModel;

import kotlinx.coroutines.BuildersKt;
public final class EmailSignInClickListener implements View.OnClickListener {
    public final int mode;
    public final SignInEmailDialogFragment fragment;

    public EmailSignInClickListener(SignInEmailDialogFragment signInEmailDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = signInEmailDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SignInEmailDialogFragment signInEmailDialogFragment = this.fragment;
        switch (mode) {
            case 0: {
                int index = SignInEmailDialogFragment.index;
                signInEmailDialogFragment.dismiss();
                break;
            }
            default: {
                int index = SignInEmailDialogFragment.index;
                SignInEmailViewModel signInEmailViewModel = signInEmailDialogFragment.viewModel.getValue();
                // The coroutine runs in the view model's scope, so it is tied to the view model's
                // lifetime and is cancelled when that view model is cleared, not when the dialog
                // closes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(signInEmailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> app.signin.EmailSignInNavigationKt.emailSignInNavigation(signInEmailViewModel, (kotlin.coroutines.Continuation) launchContinuation));
                break;
            }
        }
    }
}
