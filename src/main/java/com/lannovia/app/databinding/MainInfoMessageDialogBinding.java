/*
 * Binds the info dialog's close and confirm buttons and its two texts. bind walks six ids in a
 * fixed chain, where each lookup runs only after the previous one succeeded, and calls the private
 * constructor once all are found. inflate produces the tree unattached and passes it to bind.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannovia.app.R;

/**
 * View binding of layout/main_info_message_dialog: the message dialog's title, body, confirm button
 * and close button.
 */
public final class MainInfoMessageDialogBinding {
    /**
     * rootView is private, so getRoot is the only way to reach the frame.
     */
    private final FrameLayout rootView;
    public final ImageView btnClose;
    public final Button btnConfirm;
    public final TextView tvBody;
    public final TextView tvTitle;

    private MainInfoMessageDialogBinding(FrameLayout rootView, ImageView btnClose, Button btnConfirm, TextView tvBody, TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so root layout attributes that need a parent are not applied.
     */
    public static MainInfoMessageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView runs only when attachToParent is true, and it then needs a non-null parent.
     */
    public static MainInfoMessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_info_message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainInfoMessageDialogBinding bind(View rootView) {
        int id = R.id.btnClose;
        ImageView btnClose = rootView.findViewById(id);
        if (btnClose != null) {
            id = R.id.btnConfirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm != null) {
                // bind also requires container and ivLogo; neither is passed on to the
                // constructor.
                id = R.id.container;
                ConstraintLayout container = rootView.findViewById(id);
                if (container != null) {
                    id = R.id.ivLogo;
                    ImageView ivLogo = rootView.findViewById(id);
                    if (ivLogo != null) {
                        id = R.id.tvBody;
                        TextView tvBody = rootView.findViewById(id);
                        if (tvBody != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = rootView.findViewById(id);
                            if (tvTitle != null) {
                                return new MainInfoMessageDialogBinding((FrameLayout) rootView, btnClose, btnConfirm, tvBody, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the failed lookup, so with btnConfirm found but container
        // missing, the message names container.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
