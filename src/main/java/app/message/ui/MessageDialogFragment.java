/*
 * Shows a generic message dialog whose title, body and button text come from string arguments; the
 * confirm and close buttons both just dismiss it. onCreateView checks that each required view
 * exists before binding the layout. onViewCreated fills the views and wires the buttons through
 * that binding, and onDestroyView clears it. Each time the dialog starts, onStart makes the window
 * transparent and full width and asks for the soft keyboard to stay visible.
 */
package app.message.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannovia.app.databinding.MainInfoMessageDialogBinding;

import com.lannovia.app.R;

import app.signup.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

public final class MessageDialogFragment extends BaseDialogFragment {
    public static final int TAG;
    public MainInfoMessageDialogBinding binding;

    static {
        TAG = 0;
    }

    public MessageDialogFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.main_info_message_dialog, container, false);
        // i holds the id currently being looked up, so the exception at the end names the first
        // view that is missing.
        int i = R.id.btnClose;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            i = R.id.btnConfirm;
            Button btnConfirm = (Button) ViewBindings.findChildViewById(view, R.id.btnConfirm);
            if (btnConfirm != null) {
                i = R.id.container;
                ConstraintLayout container2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container);
                if (container2 != null) {
                    i = R.id.ivLogo;
                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLogo);
                    if (ivLogo != null) {
                        i = R.id.tvBody;
                        TextView tvBody = (TextView) ViewBindings.findChildViewById(view, R.id.tvBody);
                        if (tvBody != null) {
                            i = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (tvTitle != null) {
                                // bind builds the binding from the inflated root once every lookup
                                // above has succeeded.
                                this.binding = MainInfoMessageDialogBinding.bind(view);
                                // The layout root must be a FrameLayout, or this cast throws
                                // ClassCastException.
                                return (FrameLayout) view;
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a lookup returned null; the message gives the resource
        // name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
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
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the layout's own drawing visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                // Sets the dialog to the full screen width, with a height that fits the content.
                window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            Window window4 = dialog.getWindow();
            if (window4 != null) {
                // Unlike the balance dialog, the cancelable flag is left unchanged here.
                window4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no bundle was set; a missing key gives a null string.
        String string = requireArguments().getString("title");
        String string2 = requireArguments().getString("body");
        String string3 = requireArguments().getString("button");
        MainInfoMessageDialogBinding messageDialogBinding = this.binding;
        if (messageDialogBinding != null) {
            messageDialogBinding.tvTitle.setText(string);
            messageDialogBinding.tvBody.setText(string2);
            // A null string shows as empty text. The button has no visibility check, so a missing
            // label leaves it blank but still shown.
            messageDialogBinding.btnConfirm.setText(string3);
            TextView textView = messageDialogBinding.tvTitle;
            boolean z = true;
            // The title is hidden when it is null or only whitespace; for example, "  " hides it
            // and "Hi" shows it.
            if (string == null || StringsKt.isBlank(string)) {
                z = false;
            }
            textView.setVisibility(z ? View.VISIBLE : View.GONE);
            TextView textView2 = messageDialogBinding.tvBody;
            boolean z2 = true;
            // The body follows the same rule as the title.
            if (string2 == null || StringsKt.isBlank(string2)) {
                z2 = false;
            }
            textView2.setVisibility(z2 ? View.VISIBLE : View.GONE);
            // In MessageDialogClickListener, value 0 selects the confirm handler and 1 selects the
            // close handler.
            messageDialogBinding.btnConfirm.setOnClickListener(new MessageDialogClickListener(this, 0));
            MessageDialogClickListener messageDialogClickListener = new MessageDialogClickListener(this, 1);
            messageDialogBinding.btnClose.setOnClickListener(messageDialogClickListener);
            return;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    /**
     * Confirm handler: dismisses the dialog.
     */
    public static final void onViewCreated$lambda$3$lambda$1(MessageDialogFragment messageDialogFragment, View view) {
        messageDialogFragment.dismiss();
    }

    /**
     * Close handler: also dismisses the dialog.
     */
    public static final void onViewCreated$lambda$3$lambda$2(MessageDialogFragment messageDialogFragment, View view) {
        messageDialogFragment.dismiss();
    }
}
