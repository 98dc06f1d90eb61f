/*
 * Holds the views of the general sign-in screen layout: the logo, title, sign-in and sign-up
 * buttons, loading bar, and the forgot-password and guest links. The two inflate() overloads
 * create the layout, the short one without a parent, and both end in bind(). bind() looks up the
 * seven views by id in a fixed order and throws a NullPointerException naming the first one
 * missing. The result keeps the root and each view as fields for the fragment to use.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import com.lannovia.app.R;

/**
 * View binding of layout/auth_general_fragment.
 */
public final class AuthGeneralFragmentBinding {
    private final LinearLayout rootView;
    public final ImageView ivLogo;
    public final TextView tvTitle;
    public final MaterialButton btnSignIn;
    public final MaterialButton btnSignUp;
    public final ProgressBar pbLoading;
    public final TextView tvForgotPassword;
    public final TextView tvSignGuest;

    private AuthGeneralFragmentBinding(LinearLayout rootView, ImageView ivLogo, TextView tvTitle, MaterialButton btnSignIn, MaterialButton btnSignUp, ProgressBar pbLoading, TextView tvForgotPassword, TextView tvSignGuest) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.btnSignIn = btnSignIn;
        this.btnSignUp = btnSignUp;
        this.pbLoading = pbLoading;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSignGuest = tvSignGuest;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AuthGeneralFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    public static AuthGeneralFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The view is added by hand instead, so
        // bind() still gets the layout's root rather than the parent. A true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.auth_general_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AuthGeneralFragmentBinding bind(View rootView) {
        // id is reused for each lookup, so the thrown message always names the view that was not
        // found.
        int id;
        id = R.id.ivLogo;
        ImageView ivLogo = rootView.findViewById(id);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvTitle;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btnSignIn;
        MaterialButton btnSignIn = rootView.findViewById(id);
        if (btnSignIn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btnSignUp;
        MaterialButton btnSignUp = rootView.findViewById(id);
        if (btnSignUp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.pbLoading;
        ProgressBar pbLoading = rootView.findViewById(id);
        if (pbLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvForgotPassword;
        TextView tvForgotPassword = rootView.findViewById(id);
        if (tvForgotPassword == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvSignGuest;
        TextView tvSignGuest = rootView.findViewById(id);
        if (tvSignGuest == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Casting the root to LinearLayout fails if the layout's root is another type.
        return new AuthGeneralFragmentBinding((LinearLayout) rootView, ivLogo, tvTitle, btnSignIn, btnSignUp, pbLoading, tvForgotPassword, tvSignGuest);
    }
}
