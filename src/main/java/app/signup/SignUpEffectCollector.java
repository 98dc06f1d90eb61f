/*
 * Applies values from the sign-up screen's flows to the fragment, with the branch fixed at
 * construction deciding how each value is read. Branch 0 reads a SignUpState and sets the buttons,
 * texts and progress bar from its loading and rewardRegistration flags. Any other branch reads a
 * SignUpEvent and opens the reset-password, email sign-up or reward dialog on the parent fragment
 * manager. emit returns Unit without suspending.
 */
package app.signup;

import android.view.View;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.model3.GlobalTournament;
import app.reward.DomainActionEvent;
import app.reward.RewardDialogFragment;
import app.screen.ResetPasswordDialog;
import com.lannovia.app.databinding.AuthSignUpFragmentBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Collects the state and events of the SignUp screen.
 */
public final class SignUpEffectCollector implements FlowCollector {

    public final int branch;
    public final SignUpFragment screen;

    public SignUpEffectCollector(SignUpFragment screen, int branch) {
        this.branch = branch;
        this.screen = screen;
    }

    @Override
    public Object emit(Object value, Continuation $completion) {
                Unit unit = Unit.INSTANCE;
                int branch = this.branch;
                SignUpFragment fragment = this.screen;
                // A collector whose branch does not match its flow fails with a ClassCastException
                // on the cast below.
                switch (branch) {
                    case 0:
                        SignUpState state = (SignUpState) value;
                        int ZERO = SignUpFragment.ZERO;
                        AuthSignUpFragmentBinding walletBinding = fragment.getBinding();
                        // A state arriving while the binding is null throws IllegalStateException
                        // rather than skipping the update.
                        if (walletBinding == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        MaterialButton btnSignIn = walletBinding.btnSignUpEmail;
                        btnSignIn.setEnabled(!state.loading);

                        MaterialButton btnSocialSignIn = walletBinding.btnSignUpGoogle;
                        btnSocialSignIn.setEnabled(!state.loading);

                        MaterialButton btnSignUp = walletBinding.btnSignUpFacebook;
                        btnSignUp.setEnabled(!state.loading);

                        TextView tvForgotPassword = walletBinding.tvForgotPassword;
                        tvForgotPassword.setEnabled(!state.loading);

                        TextView tvHasAccount = walletBinding.tvHasAccount;
                        tvHasAccount.setVisibility(!state.loading ? View.VISIBLE : View.GONE);

                        ProgressBar pbLoading = walletBinding.pbLoading;
                        // INVISIBLE rather than GONE keeps the bar's space in the layout when not
                        // loading.
                        pbLoading.setVisibility(!state.loading ? View.INVISIBLE : View.VISIBLE);

                        // The forgot-password text's visibility follows only the reward flag;
                        // loading changes only whether it is enabled.
                        TextView tvForgotPassword2 = walletBinding.tvForgotPassword;
                        tvForgotPassword2.setVisibility(!state.rewardRegistration ? View.VISIBLE : View.GONE);

                        // This second write replaces the loading-based visibility set above, so
                        // tvHasAccount ends up depending only on rewardRegistration; with
                        // loading=true and rewardRegistration=false it stays VISIBLE.
                        TextView tvHasAccount2 = walletBinding.tvHasAccount;
                        tvHasAccount2.setVisibility(state.rewardRegistration ? View.GONE : View.VISIBLE);

                        break;
                    default:
                        SignUpEvent signUpEvent = (SignUpEvent) value;
                        // ResetPasswordEvent is matched by equality with its shared INSTANCE,
                        // while the other events are matched by type; an event matching none of
                        // them is ignored.
                        if (Intrinsics.areEqual(signUpEvent, ResetPasswordEvent.INSTANCE)) {
                            new ResetPasswordDialog().show(fragment.getParentFragmentManager(), "ResetPassword");
                        } else if (signUpEvent instanceof OpenEmailSignUpEvent) {
                            int STYLE_DEFAULT = SignUpEmailFragment.STYLE_DEFAULT;
                            boolean rewardRegistration = ((OpenEmailSignUpEvent) signUpEvent).rewardRegistration;
                            SignUpEmailFragment fragmentForResult = new SignUpEmailFragment();
                            Pair[] args = new Pair[1];
                            // The reward flag reaches the email dialog through its arguments under
                            // the key reward_registration.
                            args[0] = new Pair("reward_registration", rewardRegistration);
                            fragmentForResult.setArguments(androidx.core.os.BundleKt.bundleOf(args));
                            fragmentForResult.show(fragment.getParentFragmentManager(), "SignUpEmail");
                        } else if (signUpEvent instanceof SignInPromptEvent) {
                            RewardDialogFragment dialogFragment = new RewardDialogFragment();
                            dialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("type", 3), new Pair("domain", new GlobalTournament())));
                            FragmentManager manager = fragment.getParentFragmentManager();
                            dialogFragment.showDialog(manager);
                        }
                        break;
                }
                return unit;
    }
}
