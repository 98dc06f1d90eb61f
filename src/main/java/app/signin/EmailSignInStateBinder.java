/*
 * Flow collector for the email sign-in dialog whose role is fixed by its mode. Mode 0 renders
 * EmailSignInState onto the dialog's view binding. Any other mode reacts to one-shot
 * SignInScreenEvent2 values by showing a dialog or toast, by dismissing, or by switching to
 * password reset. Each emit runs synchronously and returns Unit without suspending. A value of the
 * wrong type for the mode fails with ClassCastException.
 */
package app.signin;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import com.lannovia.app.databinding.AuthSignInEmailDialogBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.screen.ResetPasswordDialog;
import welmerix.WelmeRixDialog;

public final class EmailSignInStateBinder implements FlowCollector {
    public final int mode;
    public final SignInEmailDialogFragment fragment;

    public EmailSignInStateBinder(SignInEmailDialogFragment signInEmailDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = signInEmailDialogFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        boolean showProgress = false;
        SignInEmailDialogFragment signInEmailDialogFragment = this.fragment;
        switch (mode) {
            case 0:
                EmailSignInState emailSignInState = (EmailSignInState) value;
                int index = SignInEmailDialogFragment.index;
                AuthSignInEmailDialogBinding nBinding = signInEmailDialogFragment.binding;
                // Rendering needs a binding; an emission that arrives while binding is null throws
                // IllegalStateException instead of being dropped.
                if (nBinding != null) {
                    MaterialButton btnSignIn = nBinding.btnSignIn;
                    // While loading, the sign-in button disappears.
                    btnSignIn.setVisibility(emailSignInState.loading ? View.GONE : View.VISIBLE);
                    // The three inputs share one flag, so while a request runs the user cannot
                    // edit the fields or use tvForgotPassword.
                    boolean enabled = !emailSignInState.loading;
                    nBinding.etEmail.setEnabled(enabled);
                    nBinding.etPassword.setEnabled(enabled);
                    nBinding.tvForgotPassword.setEnabled(enabled);
                    ProgressBar pbLoading = nBinding.pbLoading;
                    if (!enabled) {
                        showProgress = true;
                    }
                    // The progress bar hides as INVISIBLE and keeps its space. With loading=true:
                    // button gone, inputs disabled, progress visible. With loading=false: button
                    // visible, progress invisible.
                    pbLoading.setVisibility(showProgress ? View.VISIBLE : View.INVISIBLE);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                break;
            default:
                SignInScreenEvent2 signInScreenEvent2 = (SignInScreenEvent2) value;
                if (signInScreenEvent2 instanceof ShowAmountEvent) {
                    int dialogIndex = WelmeRixDialog.$stable;
                    // The amount dialog is created with its flag set to true and is shown with no
                    // tag on the activity's fragment manager, not on this dialog's own manager.
                    WelmeRixDialog welmeRixDialog = WelmeRixDialog.create(((ShowAmountEvent) signInScreenEvent2).amount, true);
                    FragmentManager supportFragmentManager = signInEmailDialogFragment.requireActivity().getSupportFragmentManager();
                    welmeRixDialog.show(supportFragmentManager, (String) null);
                } else if (signInScreenEvent2 instanceof ShowErrorEvent) {
                    Context requireContext = signInEmailDialogFragment.requireContext();
                    // The key is resolved to text only at display time.
                    Toast.makeText(requireContext, signInEmailDialogFragment.getLocalization().getString(((ShowErrorEvent) signInScreenEvent2).message), Toast.LENGTH_LONG).show();
                } else if (Objects.equals(signInScreenEvent2, SignInScreenEvent.DISMISS)) {
                    signInEmailDialogFragment.dismiss();
                } else if (Objects.equals(signInScreenEvent2, SignInScreenEvent.RESET_PASSWORD)) {
                    // The reset dialog goes on the parent fragment manager, so the dialog's host
                    // shows it and not the dialog being dismissed.
                    signInEmailDialogFragment.dismiss();
                    new ResetPasswordDialog().show(signInEmailDialogFragment.getParentFragmentManager(), "ResetPassword");
                }
                // Event types not matched above are ignored.
                break;
        }
        return unit;
    }
}
