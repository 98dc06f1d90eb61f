/*
 * Holds the password-reset dialog's views: a close icon, title, email field, done button and
 * progress bar, each in a final field set once. Callers get an instance from inflate, which
 * inflates the layout without attaching it and hands the root to bind, or from bind directly on a
 * root inflated elsewhere. bind looks each view up by id and throws on the first one that is
 * absent. Because the constructor is private, a returned binding has no null view fields.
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
 * View binding of layout/auth_reset_password_dialog.
 */
public final class AuthResetPasswordDialogBinding {
    private final LinearLayout rootView;
    public final ImageView btnClose;
    public final TextView tvTitle;
    public final EditText etEmail;
    public final MaterialButton btnDone;
    public final ProgressBar pbLoading;

    private AuthResetPasswordDialogBinding(LinearLayout rootView, ImageView btnClose, TextView tvTitle, EditText etEmail, MaterialButton btnDone, ProgressBar pbLoading) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.etEmail = etEmail;
        this.btnDone = btnDone;
        this.pbLoading = pbLoading;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AuthResetPasswordDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with addView
     * after inflation. Passing false to the inflater and attaching by hand keeps the inflated
     * layout root as the value given to bind; an attaching inflate would return the parent
     * instead.
     */
    public static AuthResetPasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_reset_password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable is reused so that the exception message names the resource just looked up.
     * Lookups run in field order, and the first missing view stops binding. The root is cast to
     * LinearLayout, so a root of any other type throws ClassCastException.
     */
    public static AuthResetPasswordDialogBinding bind(View rootView) {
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
        id = R.id.btnDone;
        MaterialButton btnDone = rootView.findViewById(id);
        if (btnDone == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.pbLoading;
        ProgressBar pbLoading = rootView.findViewById(id);
        if (pbLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new AuthResetPasswordDialogBinding((LinearLayout) rootView, btnClose, tvTitle, etEmail, btnDone, pbLoading);
    }
}
