package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannovia.app.R;

/**
 * View binding of layout/auth_reset_password_dialog (the reset-password dialog).
 */
public final class AuthResetPasswordDialogBinding {
    private final LinearLayout rootView;
    public final ImageButton btnClose;
    public final Button btnDone;
    public final EditText etEmail;
    public final ProgressBar pbLoading;
    public final TextView tvTitle;

    private AuthResetPasswordDialogBinding(LinearLayout rootView, ImageButton btnClose, Button btnDone, EditText etEmail,
            ProgressBar pbLoading, TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDone = btnDone;
        this.etEmail = etEmail;
        this.pbLoading = pbLoading;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AuthResetPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_reset_password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AuthResetPasswordDialogBinding bind(View rootView) {
        int id = R.id.btnClose;
        ImageButton btnClose = rootView.findViewById(id);
        if (btnClose != null) {
            id = R.id.btnDone;
            Button btnDone = rootView.findViewById(id);
            if (btnDone != null) {
                id = R.id.etEmail;
                EditText etEmail = rootView.findViewById(id);
                if (etEmail != null) {
                    id = R.id.pbLoading;
                    ProgressBar pbLoading = rootView.findViewById(id);
                    if (pbLoading != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = rootView.findViewById(id);
                        if (tvTitle != null) {
                            return new AuthResetPasswordDialogBinding((LinearLayout) rootView, btnClose, btnDone, etEmail, pbLoading, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
