/*
 * A non-cancelable dialog fragment that shows a welcome bonus. create stores the start balance and
 * a guest flag as arguments. onCreateView inflates the layout and binds each required view by
 * hand, and onViewCreated fills in the translated texts and the money amount. The binding exists
 * only between onCreateView and onDestroyView. show does nothing while the host activity is
 * finishing or the fragment manager has saved its state.
 */
package welmerix;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.lannovia.app.R;
import com.lannovia.app.databinding.FragmentDialogWelcomeBonusBinding;
import com.google.android.material.button.MaterialButton;
import app.analytics.Localization;
import app.analytics.LocalizationKey;
import kotlin.jvm.internal.Intrinsics;
import app.signup.BaseDialogFragment;
import androidx.viewbinding.ViewBindings;

public final class WelmeRixDialog extends BaseDialogFragment {
    public static final int $stable;
    /**
     * Must be set before onViewCreated runs; getLocalization throws
     * UninitializedPropertyAccessException while it is null.
     */
    public Localization localization;
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    public FragmentDialogWelcomeBonusBinding binding;

    static {
        $stable = 0;
    }

    public WelmeRixDialog() {
        super(2);
    }

    /**
     * A dialog for the given start balance; checkGuest false adds the 5000 non-guest bonus.
     */
    public static WelmeRixDialog create(double startBalance, boolean checkGuest) {
        // The values go into the arguments bundle, so they survive the fragment being recreated by
        // the system.
        WelmeRixDialog dialog = new WelmeRixDialog();
        Bundle arguments = new Bundle();
        arguments.putDouble("start_balance", startBalance);
        arguments.putBoolean("check_guest", checkGuest);
        dialog.setArguments(arguments);
        return dialog;
    }

    public final Localization getLocalization() {
        Localization localization = this.localization;
        if (localization == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localization");
            throw null;
        }
        return localization;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the fragment machinery
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_dialog_welcome_bonus, container, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = R.id.btnStart;
        // Each required child is looked up in turn, and missingId moves forward before each
        // lookup. The first absent view is the one named in the error: if ivMoney is missing, the
        // message names ivMoney.
        MaterialButton btnStart = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnStart);
        if (btnStart != null) {
            missingId = R.id.clBonus;
            ConstraintLayout clBonus = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clBonus);
            if (clBonus != null) {
                missingId = R.id.ivLogo;
                ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLogo);
                if (ivLogo != null) {
                    missingId = R.id.ivMoney;
                    ImageView ivMoney = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMoney);
                    if (ivMoney != null) {
                        missingId = R.id.ivTicket;
                        ImageView ivTicket = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTicket);
                        if (ivTicket != null) {
                            missingId = R.id.tvBestTrader;
                            TextView tvBestTrader = (TextView) ViewBindings.findChildViewById(view, R.id.tvBestTrader);
                            if (tvBestTrader != null) {
                                missingId = R.id.tvDescription;
                                TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                                if (tvDescription != null) {
                                    missingId = R.id.tvMoney;
                                    TextView tvMoney = (TextView) ViewBindings.findChildViewById(view, R.id.tvMoney);
                                    if (tvMoney != null) {
                                        missingId = R.id.tvSubtitle;
                                        TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                                        if (tvSubtitle != null) {
                                            missingId = R.id.tvTicket;
                                            TextView tvTicket = (TextView) ViewBindings.findChildViewById(view, R.id.tvTicket);
                                            if (tvTicket != null) {
                                                missingId = R.id.tvTitle;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    // The layout root must be a ConstraintLayout. It
                                                    // becomes both the binding's root and the fragment's
                                                    // view.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    this.binding = new FragmentDialogWelcomeBonusBinding(root, btnStart, clBonus,
                                                            ivLogo, ivMoney, ivTicket, tvBestTrader, tvDescription,
                                                            tvMoney, tvSubtitle, tvTicket, tvTitle);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that no view is referenced after the view is destroyed; the next onCreateView
        // sets it again.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Without a dialog nothing is adjusted.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                com.google.android.gms.internal.ads.a_2.o(0, window);
            }
            // The window is read again for the layout call, which stretches it to full width and
            // makes it as tall as its content.
            Window layoutWindow = dialog.getWindow();
            if (layoutWindow != null) {
                layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Back presses and touches outside do not dismiss the dialog, so the start button is
            // the way out.
            dialog.setCancelable(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentDialogWelcomeBonusBinding it = this.binding;
        // The binding is set by onCreateView; without it this fails with IllegalStateException.
        if (it == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            // check_guest defaults to true, which means no bonus, and start_balance defaults to
            // 0.0 when the argument is absent.
            boolean checkGuest = this.requireArguments().getBoolean("check_guest", true);
            double startBalance = this.requireArguments().getDouble("start_balance");
            it.tvTitle.setText(this.getLocalization().translate(LocalizationKey.dialog_welcome_bonus_title));
            it.tvSubtitle.setText(this.getLocalization().translate(LocalizationKey.dialog_welcome_bonus_subtitle));
            it.tvDescription.setText(this.getLocalization().translate(LocalizationKey.dialog_welcome_bonus_description));
            it.tvBestTrader.setText(this.getLocalization().translate(LocalizationKey.dialog_welcome_bonus_best_trader));
            it.btnStart.setText(this.getLocalization().translate(LocalizationKey.dialog_welcome_bonus_done));
            // Example: a start balance of 1000.7 with checkGuest false shows $6000, and with
            // checkGuest true it shows $1000, because the int cast drops the fraction.
            int money = checkGuest ? (int) startBalance : (int) startBalance + 5000;
            it.tvMoney.setText("$" + money);
            it.tvTicket.setText("1");
            // Because the dialog is not cancelable, this listener is what closes it.
            it.btnStart.setOnClickListener(v -> dismiss());
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        Activity activity = this.getActivity();
        // Showing is skipped while the host activity is finishing or its state is already saved.
        if ((activity != null && activity.isFinishing()) || manager.isStateSaved()) {
            return;
        }

        // The dialog is added with a null tag, whatever tag the caller passed.
        super.show(manager, null);
    }
}
