/*
 * Binds the email sign-in dialog's views: close icon, title, email and password fields, sign-in
 * button, forgot-password link and progress bar. The one-argument inflate delegates to the
 * three-argument one with no parent. That method inflates the layout detached and passes the root
 * to bind, which can also be called on a root inflated elsewhere. Each view is resolved once by id
 * and kept in a final field, so the binding reflects the view tree as it was at bind time.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannovia.app.R;

/**
 * View binding of layout/auth_sign_in_email_dialog.
 */
public final class AuthSignInEmailDialogBinding {
    private final LinearLayout rootView;
    public final ImageView btnClose;
    public final TextView tvTitle;
    public final EditText etEmail;
    public final EditText etPassword;
    public final MaterialButton btnSignIn;
    public final TextView tvForgotPassword;
    public final ProgressBar pbLoading;

    private AuthSignInEmailDialogBinding(LinearLayout rootView, ImageView btnClose, TextView tvTitle, EditText etEmail, EditText etPassword, MaterialButton btnSignIn, TextView tvForgotPassword, ProgressBar pbLoading) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.btnSignIn = btnSignIn;
        this.tvForgotPassword = tvForgotPassword;
        this.pbLoading = pbLoading;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to take layout params from. The root's own
     * layout_* attributes from the XML therefore take effect only once something adds it to a
     * parent.
     */
    public static AuthSignInEmailDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout's own root, which bind needs.
     * Attaching is then done here with addView, which needs a non-null parent when attachToParent
     * is true.
     */
    public static AuthSignInEmailDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_sign_in_email_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven lookups run in declaration order. If, say, etPassword is absent, the first three
     * succeed and the thrown NullPointerException names etPassword's resource; later views go
     * unchecked. The root must be a LinearLayout or the final cast fails.
     */
    public static AuthSignInEmailDialogBinding bind(View rootView) {
        int id;
        id = R.id.btnClose;
        ImageView btnClose = rootView.findViewById(id);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvTitle;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.etEmail;
        EditText etEmail = rootView.findViewById(id);
        if (etEmail == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.etPassword;
        EditText etPassword = rootView.findViewById(id);
        if (etPassword == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btnSignIn;
        MaterialButton btnSignIn = rootView.findViewById(id);
        if (btnSignIn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvForgotPassword;
        TextView tvForgotPassword = rootView.findViewById(id);
        if (tvForgotPassword == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.pbLoading;
        ProgressBar pbLoading = rootView.findViewById(id);
        if (pbLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new AuthSignInEmailDialogBinding((LinearLayout) rootView, btnClose, tvTitle, etEmail, etPassword, btnSignIn, tvForgotPassword, pbLoading);
    }
}
