/*
 * Binds the sign-up screen's views: a back icon, two titles, sign-up buttons for email, Google and
 * Facebook, the have-account and forgot-password links, and a progress bar. Instances come only
 * from the static factories, since the constructor is private. inflate creates the layout detached
 * from any parent and hands its root to bind, which resolves each view by id. Because bind throws
 * on the first missing view, a caller holding a binding can use every field without null checks.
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
 * View binding of layout/auth_sign_up_fragment.
 */
public final class AuthSignUpFragmentBinding {
    private final LinearLayout rootView;
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final TextView tvRegTitle;
    public final MaterialButton btnSignUpEmail;
    public final MaterialButton btnSignUpGoogle;
    public final MaterialButton btnSignUpFacebook;
    public final TextView tvHasAccount;
    public final TextView tvForgotPassword;
    public final ProgressBar pbLoading;

    /**
     * Private, so that every instance comes through bind and its null checks.
     */
    private AuthSignUpFragmentBinding(LinearLayout rootView, ImageView btnBack, TextView tvTitle, TextView tvRegTitle, MaterialButton btnSignUpEmail, MaterialButton btnSignUpGoogle, MaterialButton btnSignUpFacebook, TextView tvHasAccount, TextView tvForgotPassword, ProgressBar pbLoading) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.tvRegTitle = tvRegTitle;
        this.btnSignUpEmail = btnSignUpEmail;
        this.btnSignUpGoogle = btnSignUpGoogle;
        this.btnSignUpFacebook = btnSignUpFacebook;
        this.tvHasAccount = tvHasAccount;
        this.tvForgotPassword = tvForgotPassword;
        this.pbLoading = pbLoading;
    }

    /**
     * Returns the very view that was passed to bind, not a wrapper around it.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AuthSignUpFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view as the layout root, which bind
     * casts to LinearLayout; an attaching inflater would return the parent instead. Attaching
     * afterwards with addView means that attachToParent true with a null parent throws
     * NullPointerException.
     */
    public static AuthSignUpFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auth_sign_up_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine views are looked up in field order. For example, if btnSignUpFacebook is missing,
     * btnBack through btnSignUpGoogle are found, id holds R.id.btnSignUpFacebook, and the message
     * carries that id's full resource name from getResourceName.
     */
    public static AuthSignUpFragmentBinding bind(View rootView) {
        int id;
        id = R.id.btnBack;
        ImageView btnBack = rootView.findViewById(id);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvTitle;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvRegTitle;
        TextView tvRegTitle = rootView.findViewById(id);
        if (tvRegTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btnSignUpEmail;
        MaterialButton btnSignUpEmail = rootView.findViewById(id);
        if (btnSignUpEmail == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btnSignUpGoogle;
        MaterialButton btnSignUpGoogle = rootView.findViewById(id);
        if (btnSignUpGoogle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btnSignUpFacebook;
        MaterialButton btnSignUpFacebook = rootView.findViewById(id);
        if (btnSignUpFacebook == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvHasAccount;
        TextView tvHasAccount = rootView.findViewById(id);
        if (tvHasAccount == null) {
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
        // The cast assumes the layout's root is a LinearLayout; any other root throws
        // ClassCastException here, after all lookups have succeeded.
        return new AuthSignUpFragmentBinding((LinearLayout) rootView, btnBack, tvTitle, tvRegTitle, btnSignUpEmail, btnSignUpGoogle, btnSignUpFacebook, tvHasAccount, tvForgotPassword, pbLoading);
    }
}
