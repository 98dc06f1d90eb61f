/*
 * Carries the email sign-up dialog's views as public final fields. They are set once through the
 * public constructor with no lookup or null check, so whatever the caller passes, null included,
 * is what readers get. The root stays private behind getRoot.
 */
package com.lannovia.app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/auth_sign_up_email_dialog. SignUpEmailFragment looks its views up itself
 * and builds this holder (variant 2, its layout); the sign-up state collector reads it.
 */
public final class AuthSignUpEmailDialogBinding {
    private final FrameLayout rootView;
    public final ImageView btnClose;
    public final MaterialButton btnSignUp;
    public final EditText etEmail;
    public final EditText etName;
    public final EditText etPassword;
    public final EditText etPasswordConfirm;
    public final ProgressBar pbLoading;
    public final TextView tvPrivacyPolicy;
    public final TextView tvTitle;
    /**
     * variant is stored as given and is not read anywhere in this class; what its values mean
     * rests with the code that builds and reads the holder.
     */
    public final int variant;

    public AuthSignUpEmailDialogBinding(FrameLayout rootView, ImageView btnClose, MaterialButton btnSignUp, EditText etEmail, EditText etName, EditText etPassword, EditText etPasswordConfirm, ProgressBar pbLoading, TextView tvPrivacyPolicy, TextView tvTitle, int variant) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSignUp = btnSignUp;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.pbLoading = pbLoading;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTitle = tvTitle;
        this.variant = variant;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
