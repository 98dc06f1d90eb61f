/*
 * Shows a confirmation dialog for resetting tournament progress. onCreateView inflates the layout
 * and builds a binding from seven required child views. onViewCreated fills the title, body and
 * both button labels through localization and attaches click handlers, onStart stretches the
 * window to full width, and onDestroyView drops the binding. The binding is the state these steps
 * share, so onViewCreated must follow onCreateView, and localization must be assigned before the
 * view is created.
 */
package app.tournament3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.signup.BaseDialogFragment;

import app.analytics.Localization;
import app.analytics.LocalizationKey;

import com.lannovia.app.R;

import dorvaren.ui.MultiRoleHandler;

import kotlin.jvm.internal.Intrinsics;

public final class TournamentResetDialog extends BaseDialogFragment {
    public static final int instanceId;
    /**
     * Must be assigned externally before onViewCreated; each use checks it and throws
     * UninitializedPropertyAccessException naming localization if it is still null.
     */
    public Localization localization;
    public MultiRoleHandler tracker;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public com.lannovia.app.databinding.TournamentResetConfirmDialogBinding binding;

    static {
        instanceId = 0;
    }

    public TournamentResetDialog() {
        super(18);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the dialog machinery adds the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.tournament_reset_confirm_dialog, viewGroup, false);
        // i tracks the id being looked up, so the exception below names the first missing view,
        // and later views are not checked once one is missing.
        int i = R.id.btnClose;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnClose);
        if (imageView != null) {
            i = R.id.btnNo;
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnNo);
            if (button != null) {
                i = R.id.btnYes;
                Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnYes);
                if (button2 != null) {
                    i = R.id.container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.container);
                    if (constraintLayout != null) {
                        i = R.id.ivLogo;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ivLogo);
                        if (imageView2 != null) {
                            i = R.id.tvText;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvText);
                            if (textView != null) {
                                i = R.id.tvTitle;
                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (textView2 != null) {
                                    com.lannovia.app.databinding.TournamentResetConfirmDialogBinding newBinding = new com.lannovia.app.databinding.TournamentResetConfirmDialogBinding((FrameLayout) inflate, imageView, button, button2, constraintLayout, imageView2, textView, textView2, 17);
                                    this.binding = newBinding;
                                    FrameLayout root = newBinding.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnClose and btnNo exist but btnYes does not, i holds R.id.btnYes and the
        // message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is cleared to stop holding the
        // destroyed view hierarchy.
        this.binding = null;
    }

    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, in which case the
        // window is left as it is.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                com.google.android.gms.internal.ads.a_2.o(0, window);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // Width fills the parent and height wraps the content; this is set in onStart
                // because the dialog's window exists by then.
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        com.lannovia.app.databinding.TournamentResetConfirmDialogBinding binding = this.binding;
        // A null binding means the view was not created or has already been destroyed, which ends
        // in the IllegalStateException at the bottom.
        if (binding != null) {
            TextView textView = binding.tvTitle;
            Localization localization2 = this.localization;
            if (localization2 != null) {
                // Title and body come from the tournament_reset_progress_title and
                // tournament_reset_progress_body keys, and the buttons use the shared yes and no
                // keys.
                textView.setText(localization2.translate(LocalizationKey.tournament_reset_progress_title));
                TextView textView2 = binding.tvText;
                Localization localization3 = this.localization;
                if (localization3 != null) {
                    textView2.setText(localization3.translate(LocalizationKey.tournament_reset_progress_body));
                    Button button = binding.btnYes;
                    Localization localization4 = this.localization;
                    if (localization4 != null) {
                        button.setText(localization4.translate(LocalizationKey.yes));
                        Button button2 = binding.btnNo;
                        Localization localization5 = this.localization;
                        if (localization5 != null) {
                            button2.setText(localization5.translate(LocalizationKey.no));
                            // Action 0 on the close icon only dismisses the dialog.
                            binding.btnClose.setOnClickListener(new DialogButtonListener(this, 0));
                            binding.btnYes.setOnClickListener(new DialogButtonListener(this, 1));
                            binding.btnNo.setOnClickListener(new DialogButtonListener(this, 2));
                            return;
                        }
                        // Each throw null after this helper call is never reached, because the
                        // helper always throws.
                        Intrinsics.throwUninitializedPropertyAccessException("localization");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("localization");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("localization");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("localization");
            throw null;
        }
        // Reached only when binding is null.
        throw new IllegalStateException("Required value was null.".toString());
    }
}
