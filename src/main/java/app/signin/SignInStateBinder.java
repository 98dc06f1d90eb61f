/*
 * Flow collector for the sign-in screen whose role is fixed by its mode. Mode 0 renders
 * SignInUiState onto the fragment's binding. Any other mode turns one-shot SignInEvent values into
 * dialogs, a toast or the email sign-in dialog. The two loading flags drive separate views, so the
 * main and guest progress indicators change independently. Each emit finishes synchronously and
 * returns Unit.
 */
package app.signin;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import app.ui.binding.TournamentTradingPanelBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.screen.ResetPasswordDialog;
import welmerix.WelmeRixDialog;

public final class SignInStateBinder implements FlowCollector {
    public final int mode;
    public final SignInFragment fragment;

    public SignInStateBinder(SignInFragment signInFragment, int mode) {
        this.mode = mode;
        this.fragment = signInFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        boolean showGuestProgress = false;
        SignInFragment signInFragment = this.fragment;
        switch (mode) {
            case 0:
                SignInUiState signInUiState = (SignInUiState) value;
                int requestCode = SignInFragment.requestCode;
                TournamentTradingPanelBinding binding = signInFragment.binding;
                // A null binding throws IllegalStateException instead of skipping the update.
                if (binding != null) {
                    ((MaterialButton) binding.primaryButton).setEnabled(!signInUiState.loading);
                    // loading disables all three buttons and firstLabel together, hides titleText
                    // entirely and shows progressOne in its place. When idle, progressOne is
                    // INVISIBLE and keeps its space.
                    boolean enabled = !signInUiState.loading;
                    ((MaterialButton) binding.tertiaryButton).setEnabled(enabled);
                    ((MaterialButton) binding.secondaryButton).setEnabled(enabled);
                    ((TextView) binding.firstLabel).setEnabled(enabled);
                    View tvForgotPassword = binding.titleText;
                    tvForgotPassword.setVisibility(enabled ? View.VISIBLE : View.GONE);
                    View pbLoading = binding.progressOne;
                    pbLoading.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
                    TextView tvSignGuest = (TextView) binding.secondLabel;
                    // loadingGuest controls only the guest row. secondLabel and progressTwo swap
                    // using GONE, so neither keeps its space when hidden. Example: loading=false
                    // with loadingGuest=true gives enabled buttons, titleText shown, progressOne
                    // invisible, secondLabel gone and progressTwo visible.
                    boolean guestLoading = signInUiState.loadingGuest;
                    tvSignGuest.setVisibility(guestLoading ? View.GONE : View.VISIBLE);
                    View pbLoadingGuest = binding.progressTwo;
                    if (guestLoading) {
                        showGuestProgress = true;
                    }
                    pbLoadingGuest.setVisibility(showGuestProgress ? View.VISIBLE : View.GONE);
                    break;
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            default:
                SignInEvent signInEvent = (SignInEvent) value;
                if (signInEvent instanceof ShowAmountDialogEvent) {
                    int index = WelmeRixDialog.$stable;
                    // The two amount events differ only in the flag passed to
                    // WelmeRixDialog.create: true here and false for ShowDialogAmountEvent. Both
                    // dialogs are shown with no tag on the activity's fragment manager.
                    WelmeRixDialog welmeRixDialog = WelmeRixDialog.create(((ShowAmountDialogEvent) signInEvent).amount, true);
                    FragmentManager supportFragmentManager = signInFragment.requireActivity().getSupportFragmentManager();
                    welmeRixDialog.show(supportFragmentManager, (String) null);
                } else if (Objects.equals(signInEvent, NavigationEvent.RESET_PASSWORD)) {
                    // Unlike the email dialog's binder, this screen stays open while
                    // ResetPasswordDialog is shown on the parent fragment manager.
                    new ResetPasswordDialog().show(signInFragment.getParentFragmentManager(), "ResetPassword");
                } else if (signInEvent instanceof ShowMessageEvent) {
                    Context requireContext = signInFragment.requireContext();
                    Toast.makeText(requireContext, signInFragment.getLocalization().getString(((ShowMessageEvent) signInEvent).message), Toast.LENGTH_LONG).show();
                } else if (Objects.equals(signInEvent, NavigationEvent.SIGN_IN_EMAIL)) {
                    // The email sign-in dialog is shown with tag SignInEmail on the parent
                    // fragment manager.
                    new SignInEmailDialogFragment().show(signInFragment.getParentFragmentManager(), "SignInEmail");
                } else if (signInEvent instanceof ShowDialogAmountEvent) {
                    int index = WelmeRixDialog.$stable;
                    WelmeRixDialog welmeRixDialog2 = WelmeRixDialog.create(((ShowDialogAmountEvent) signInEvent).amount, false);
                    FragmentManager supportFragmentManager2 = signInFragment.requireActivity().getSupportFragmentManager();
                    welmeRixDialog2.show(supportFragmentManager2, (String) null);
                }
                // Unmatched events are ignored.
                break;
        }
        return unit;
    }
}
