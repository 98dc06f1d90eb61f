/*
 * Collects flow values for the general auth fragment in one of two modes, fixed at construction.
 * Mode 0 treats each value as an AuthState and updates the binding's buttons, guest link and
 * progress bar. Every other mode treats each value as an AuthEvent and shows a dialog or toast.
 * Both paths do their work and return Unit without suspending, so emit reads the fragment's
 * binding, activity and context at the moment each value arrives.
 */
package app.auth.ui;

import android.content.Context;
import com.lannovia.app.databinding.AuthGeneralFragmentBinding;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;


import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import welmerix.WelmeRixDialog;

import app.screen.ResetPasswordDialog;

public final class AuthStateObserver implements FlowCollector {
    public final int mode;
    public final GeneralAuthFragment owner;

    public AuthStateObserver(GeneralAuthFragment generalAuthFragment, int i) {
        this.mode = i;
        this.owner = generalAuthFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        int i;
        Unit unit = Unit.INSTANCE;
        int i3 = View.VISIBLE;
        int i4 = this.mode;
        GeneralAuthFragment generalAuthFragment = this.owner;
        switch (i4) {
            case 0:
                // The cast throws ClassCastException if a mode 0 collector is attached to a flow
                // that emits anything other than AuthState.
                AuthState authState = (AuthState) obj;
                int i5 = GeneralAuthFragment.defaultFlag;
                AuthGeneralFragmentBinding binding = generalAuthFragment.getBinding();
                binding.btnSignIn.setEnabled(!authState.loading);
                View view = binding.btnSignUp;
                boolean enabled = !authState.loading;
                view.setEnabled(enabled);
                binding.tvForgotPassword.setEnabled(enabled);
                TextView textView = binding.tvSignGuest;
                Intrinsics.checkNotNullExpressionValue(textView, "tvSignGuest");
                // While loading, the guest link is GONE so it takes no layout space; otherwise it
                // is VISIBLE.
                if (enabled) {
                    i = View.VISIBLE;
                } else {
                    i = View.GONE;
                }
                textView.setVisibility(i);
                ProgressBar progressBar = binding.pbLoading;
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbLoading");
                // i3 starts as VISIBLE and is replaced only when not loading, so loading=true
                // shows the progress bar and loading=false makes it INVISIBLE while keeping its
                // space.
                if (enabled) {
                    i3 = View.INVISIBLE;
                }
                progressBar.setVisibility(i3);
                return unit;
            default:
                AuthEvent authEvent = (AuthEvent) obj;
                if (authEvent instanceof ShowDialogEvent) {
                    int i6 = WelmeRixDialog.$stable;
                    WelmeRixDialog newBalanceFragment = WelmeRixDialog.create(((ShowDialogEvent) authEvent).amount, true);
                    // This dialog goes on the activity's fragment manager with no tag, whereas the
                    // reset password dialog below uses the parent fragment manager under the tag
                    // "ResetPassword".
                    FragmentManager supportFragmentManager = generalAuthFragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    newBalanceFragment.show(supportFragmentManager, null);
                } else if (Intrinsics.areEqual(authEvent, ResetPasswordEvent.INSTANCE)) {
                    new ResetPasswordDialog().show(generalAuthFragment.getParentFragmentManager(), "ResetPassword");
                } else if (authEvent instanceof ShowMessageEvent) {
                    Context requireContext = generalAuthFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The message is a localization key, translated through the fragment's
                    // localization before being shown as a long toast; events matching none of the
                    // three types do nothing.
                    Toast.makeText(requireContext, generalAuthFragment.getLocalization().translate(((ShowMessageEvent) authEvent).message), Toast.LENGTH_LONG).show();
                }
                return unit;
        }
    }
}
