/*
 * Applies values from the email sign-up dialog's flows to that dialog, with the branch fixed at
 * construction deciding how each value is read. Branch 0 reads a SignUpLoadingState. While
 * loading, it disables the four text fields and swaps the sign-up button for the progress bar. Any
 * other branch reads a SignUpEffect. It then shows one of four things: an amount dialog over the
 * activity, a long toast with localized text, a reward dialog followed by dismissing this dialog,
 * or a policy dialog. emit returns Unit without suspending.
 */
package app.signup;

import android.view.View;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;

import com.lannovia.app.databinding.AuthSignUpEmailDialogBinding;
import app.model3.GlobalTournament;
import app.policy.PolicyDialogFragment;
import app.reward.DomainActionEvent;
import app.reward.RewardDialogFragment;

import welmerix.WelmeRixDialog;

/**
 * Collects the state and effects of the email sign up screen.
 */

public final class SignUpStateCollector implements FlowCollector {

    public final int branch;
    public final SignUpEmailFragment screen;

    public SignUpStateCollector(SignUpEmailFragment screen, int branch) {
        this.branch = branch;
        this.screen = screen;
    }

    @Override
    public Object emit(Object value, Continuation $completion) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        SignUpEmailFragment fragment = this.screen;
        switch (branch) {
            case 0:
                SignUpLoadingState state = (SignUpLoadingState) value;
                int STYLE_DEFAULT = SignUpEmailFragment.STYLE_DEFAULT;
                AuthSignUpEmailDialogBinding signUpBinding = fragment.binding;
                // A state arriving while the binding is null throws IllegalStateException rather
                // than being skipped.
                if (signUpBinding == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }

                EditText etEmail = signUpBinding.etEmail;
                etEmail.setEnabled(!state.loading);

                EditText etPassword = signUpBinding.etPassword;
                etPassword.setEnabled(!state.loading);

                EditText etFirstName = signUpBinding.etName;
                etFirstName.setEnabled(!state.loading);

                EditText etLastName = signUpBinding.etPasswordConfirm;
                etLastName.setEnabled(!state.loading);

                MaterialButton btnSignUp = signUpBinding.btnSignUp;
                // While loading, the button is removed and the bar shown; otherwise the bar is
                // hidden but keeps its space.
                btnSignUp.setVisibility(!state.loading ? View.VISIBLE : View.GONE);

                ProgressBar pbLoading = signUpBinding.pbLoading;
                pbLoading.setVisibility(!state.loading ? View.INVISIBLE : View.VISIBLE);
                break;
            default:
                SignUpEffect signUpEffect = (SignUpEffect) value;
                if (signUpEffect instanceof ShowAmountEffect) {
                    int INITIAL_VALUE = WelmeRixDialog.$stable;
                    WelmeRixDialog ret = WelmeRixDialog.create(((ShowAmountEffect) signUpEffect).amount, true);
                    // The amount dialog goes on the activity's fragment manager, unlike the other
                    // effects, which use the parent fragment manager.
                    FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                    ret.show(manager, null);
                } else if (signUpEffect instanceof ShowToastEffect) {
                    Context context = fragment.requireContext();
                    // The effect carries a LocalizationKey, which the fragment's localization
                    // turns into text before the toast is built.
                    Toast.makeText(context, fragment.getLocalization().getString(((ShowToastEffect) signUpEffect).message), Toast.LENGTH_LONG).show();
                } else if (signUpEffect instanceof CloseScreenEffect) {
                    RewardDialogFragment dialogFragment = new RewardDialogFragment();
                    dialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("type", 3), new kotlin.Pair("domain", new GlobalTournament())));
                    FragmentManager manager = fragment.getParentFragmentManager();
                    // The reward dialog is shown on the parent manager before this dialog
                    // dismisses itself; dismissAllowingStateLoss lets the dismissal go ahead even
                    // after the state has been saved.
                    dialogFragment.showDialog(manager);
                    fragment.dismissAllowingStateLoss();
                } else if (Intrinsics.areEqual(signUpEffect, ShowPolicyEffect.INSTANCE)) {
                    new PolicyDialogFragment().show(fragment.getParentFragmentManager(), "web");
                }

                break;
        }
        return unit;
    }
}
