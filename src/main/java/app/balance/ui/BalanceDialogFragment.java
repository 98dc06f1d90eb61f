/*
 * Shows a dialog that reports an amount, either a tournament profit or a won rate, and offers a
 * confirm button that opens the shop. onCreateView inflates the layout, checks that each required
 * view exists and stores a binding. onViewCreated then uses that binding to fill the title and
 * wire both buttons, and onDestroyView clears it. The amount and the choice of text come from the
 * serialized "tournament" and "won" arguments, so those arguments must be set before the fragment
 * is shown. The localization field must be assigned before onViewCreated and the router before a
 * confirm click, or an uninitialized-property exception is thrown.
 */
package app.balance.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lannovia.app.databinding.MergeBalanceDialogFragmentBinding;

import com.lannovia.app.R;

import app.signup.BaseDialogFragment;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.Localization;
import app.analytics.LocalizationKey;

import app.model3.DomainRate;
import app.model3.TournamentParticipant;

import com.github.terrakok.cicerone.Router;

import app.navigation.Destinations;

import kotlin.text.StringsKt;

import ads.protocol.CommonUtils;

public final class BalanceDialogFragment extends BaseDialogFragment {

    public static final int TAG;

    /**
     * Every read in this class throws an uninitialized-property exception while it is null, so it
     * must be assigned before onViewCreated runs.
     */
    public Localization localization;

    /**
     * Read by the confirm handler to open the shop; a confirm click while it is null throws.
     */
    public Router router;

    /**
     * Set in onCreateView and reset to null in onDestroyView; onViewCreated throws
     * IllegalStateException if it finds it null.
     */
    public MergeBalanceDialogFragmentBinding binding;

    static {
        TAG = 0;
    }

    public BalanceDialogFragment() {
        super(11);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.merge_balance_dialog_fragment, container, false);
        // i holds the id currently being looked up, so the exception at the end names the first
        // view that is missing.
        int i = R.id.btnClose;
        ImageView btnClose = (ImageView) CommonUtils.findViewInGroup(view, R.id.btnClose);
        if (btnClose != null) {
            i = R.id.btnConfirm;
            Button btnConfirm = (Button) CommonUtils.findViewInGroup(view, R.id.btnConfirm);
            if (btnConfirm != null) {
                i = R.id.container;
                // The container and logo must exist, even though the binding is built from the
                // other views.
                ConstraintLayout container2 = (ConstraintLayout) CommonUtils.findViewInGroup(view, R.id.container);
                if (container2 != null) {
                    i = R.id.ivLogo;
                    ImageView ivLogo = (ImageView) CommonUtils.findViewInGroup(view, R.id.ivLogo);
                    if (ivLogo != null) {
                        i = R.id.ivTicket;
                        ImageView ivTicket = (ImageView) CommonUtils.findViewInGroup(view, R.id.ivTicket);
                        if (ivTicket != null) {
                            i = R.id.tvRewardTicket;
                            TextView tvRewardTicket = (TextView) CommonUtils.findViewInGroup(view, R.id.tvRewardTicket);
                            if (tvRewardTicket != null) {
                                i = R.id.tvTitle;
                                TextView tvTitle = (TextView) CommonUtils.findViewInGroup(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    // The layout root must be a FrameLayout, or this cast throws
                                    // ClassCastException.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    MergeBalanceDialogFragmentBinding balanceDialogBinding = new MergeBalanceDialogFragmentBinding(frameLayout, btnClose, btnConfirm, ivTicket, tvRewardTicket, tvTitle, 1);
                                    this.binding = balanceDialogBinding;
                                    Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                    return frameLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a lookup returned null; getResourceName turns the id
        // into its resource name for the message.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the binding does not outlive the fragment's view.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and then no window
        // settings are applied.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                com.google.android.gms.internal.ads.a_2.o(0, window);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // Sets the dialog to the full screen width, with a height that fits the content.
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The back key and outside taps won't close the dialog; the two buttons dismiss it.
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CharSequence translate;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TournamentParticipant tournamentParticipant = null;
        DomainRate domainRate = null;
        // requireArguments throws IllegalStateException when no arguments were set; a missing or
        // differently typed value only leaves the matching local null.
        Serializable serializable = requireArguments().getSerializable("tournament");
        if (serializable instanceof TournamentParticipant) {
            tournamentParticipant = (TournamentParticipant) serializable;
        }
        Serializable serializable2 = requireArguments().getSerializable("won");
        if (serializable2 instanceof DomainRate) {
            domainRate = (DomainRate) serializable2;
        }
        // Tournament profit takes priority over the won amount when both are present, and 0 is
        // used when neither is. For example, a profit of 150.7 gives valueOf2 "150", because
        // intValue truncates.
        Number valueOf = tournamentParticipant != null ? Double.valueOf(tournamentParticipant.profit) : domainRate == null ? 0 : Double.valueOf(domainRate.amount);
        String valueOf2 = String.valueOf(valueOf.intValue());
        // A won rate selects the win text, which takes no amount argument; otherwise the balance
        // text is filled in with the amount and parsed as HTML.
        if (domainRate != null) {
            Localization localization = this.localization;
            if (localization != null) {
                translate = localization.translate(LocalizationKey.merge_balance_win);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("localization");
                throw null;
            }
        } else {
            Localization localization2 = this.localization;
            if (localization2 != null) {
                String translate2 = localization2.translate(LocalizationKey.merge_balance, valueOf2);
                // FROM_HTML_MODE_LEGACY needs API level N or higher; older releases fall back to
                // the one-argument fromHtml.
                translate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(translate2, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(translate2);
                Intrinsics.checkNotNullExpressionValue(translate, "fromHtml(...)");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("localization");
                throw null;
            }
        }
        MergeBalanceDialogFragmentBinding balanceDialogBinding = this.binding;
        if (balanceDialogBinding != null) {
            View tvRewardTicket = balanceDialogBinding.tvRewardTicket;
            Intrinsics.checkNotNullExpressionValue(tvRewardTicket, "tvRewardTicket");
            // The ticket image and its label are shown only for a win.
            tvRewardTicket.setVisibility(domainRate != null ? View.VISIBLE : View.GONE);
            View ivTicket = balanceDialogBinding.ivTicket;
            Intrinsics.checkNotNullExpressionValue(ivTicket, "ivTicket");
            ivTicket.setVisibility(domainRate != null ? View.VISIBLE : View.GONE);
            SpannableStringBuilder append = new SpannableStringBuilder(translate);
            if (domainRate == null) {
                // Highlight the amount that starts at the "$" sign.
                int indexOf = StringsKt.indexOf(translate, "$", 0, false);
                // The span starts at the "$" and covers valueOf2.length() + 1 more characters. For
                // example, a "$" at index 10 with "150" gives the range 10 to 15, which is five
                // characters.
                int length = valueOf2.length() + indexOf + 2;
                // The color span and the style span share the same range.
                append.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.paleOrange)), indexOf, length, 18);
                append.setSpan(new StyleSpan(1), indexOf, length, 18);
            }
            balanceDialogBinding.tvTitle.setText(append);
            Localization localization3 = this.localization;
            if (localization3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localization");
                throw null;
            }
            String translate3 = localization3.translate(LocalizationKey.tournament_buy_premium);
            Button btnConfirm = balanceDialogBinding.btnConfirm;
            btnConfirm.setText(translate3);
            // In BalanceDialogClickListener, value 0 selects the confirm handler and 1 selects the
            // close handler.
            btnConfirm.setOnClickListener(new BalanceDialogClickListener(this, 0));
            BalanceDialogClickListener balanceDialogClickListener = new BalanceDialogClickListener(this, 1);
            balanceDialogBinding.btnClose.setOnClickListener(balanceDialogClickListener);
            return;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    /**
     * Confirm handler: asks the router to open the shop destination, then dismisses this dialog;
     * it throws if router was never set.
     */
    public static final void onViewCreated$lambda$4$lambda$2(BalanceDialogFragment balanceDialogFragment, View view) {
        Router resultItem = balanceDialogFragment.router;
        if (resultItem != null) {
            resultItem.navigateTo(Destinations.shop());
            balanceDialogFragment.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
    }

    /**
     * Close handler: dismisses the dialog without navigating.
     */
    public static final void onViewCreated$lambda$4$lambda$3(BalanceDialogFragment balanceDialogFragment, View view) {
        balanceDialogFragment.dismiss();
    }
}
