/*
 * Binds the maintenance dialog: close and done buttons, an icon, title, main and sub texts, and a
 * timer row with separate hour, minute and second texts. inflate creates the tree without
 * attaching, adds it to the parent if asked, and returns bind's result. bind checks ten ids one
 * after another in a nested chain and builds the private constructor only when every one is found,
 * so a returned binding never holds null views.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannovia.app.R;

/**
 * View binding of layout/maintenance_dialog_fragment: the maintenance screen's icon, texts, countdown
 * and buttons.
 */
public final class MaintenanceDialogFragmentBinding {
    private final LinearLayout rootView;
    public final ImageView btnClose;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvText;
    public final LinearLayout llTimer;
    public final TextView tvHour;
    public final TextView tvMinute;
    public final TextView tvSecond;
    public final TextView tvSubText;
    public final Button btnDone;

    /**
     * Six TextView parameters share a type, so swapping two compiles unnoticed; keep this order in
     * line with the call in bind.
     */
    private MaintenanceDialogFragmentBinding(LinearLayout rootView, ImageView btnClose, ImageView ivIcon, TextView tvTitle, TextView tvText, LinearLayout llTimer, TextView tvHour, TextView tvMinute, TextView tvSecond, TextView tvSubText, Button btnDone) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvText = tvText;
        this.llTimer = llTimer;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvSubText = tvSubText;
        this.btnDone = btnDone;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorter form with no parent and no attaching.
     */
    public static MaintenanceDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate leaves attaching to addView below; when attachToParent is true,
     * parent must be non-null or addView throws NullPointerException.
     */
    public static MaintenanceDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.maintenance_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MaintenanceDialogFragmentBinding bind(View rootView) {
        // id is reassigned before every lookup, so at the throw it names the first view not found.
        // With btnClose and ivIcon present but tvTitle absent, the message names tvTitle.
        int id = R.id.btnClose;
        ImageView btnClose = rootView.findViewById(id);
        if (btnClose != null) {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon != null) {
                id = R.id.tvTitle;
                TextView tvTitle = rootView.findViewById(id);
                if (tvTitle != null) {
                    id = R.id.tvText;
                    TextView tvText = rootView.findViewById(id);
                    if (tvText != null) {
                        id = R.id.llTimer;
                        LinearLayout llTimer = rootView.findViewById(id);
                        if (llTimer != null) {
                            id = R.id.tvHour;
                            TextView tvHour = rootView.findViewById(id);
                            if (tvHour != null) {
                                id = R.id.tvMinute;
                                TextView tvMinute = rootView.findViewById(id);
                                if (tvMinute != null) {
                                    id = R.id.tvSecond;
                                    TextView tvSecond = rootView.findViewById(id);
                                    if (tvSecond != null) {
                                        id = R.id.tvSubText;
                                        TextView tvSubText = rootView.findViewById(id);
                                        if (tvSubText != null) {
                                            id = R.id.btnDone;
                                            Button btnDone = rootView.findViewById(id);
                                            if (btnDone != null) {
                                                // Reached only after all ten lookups succeeded; the
                                                // root cast throws ClassCastException unless the
                                                // root is a LinearLayout.
                                                return new MaintenanceDialogFragmentBinding((LinearLayout) rootView, btnClose, ivIcon, tvTitle, tvText, llTimer, tvHour, tvMinute, tvSecond, tvSubText, btnDone);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName looks up the id in the root's resources to build the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
