/*
 * Binds the referral-bonus dialog's views: inflate creates the tree unattached and bind looks up
 * the four children for the private constructor. bind does no null checks, so a missing id leaves
 * its field null, and only a wrong root type fails early.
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
 * View binding of layout/landa_rel_dialog_fragment: the referral-bonus dialog's title, bonus and
 * buttons.
 */
public final class LandaRelDialogFragmentBinding {
    private final LinearLayout rootView;
    public final ImageView btnClose;
    public final TextView tvTitle;
    public final TextView tvBonus;
    public final Button btnOk;

    private LandaRelDialogFragmentBinding(LinearLayout rootView, ImageView btnClose, TextView tvTitle, TextView tvBonus, Button btnOk) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.tvBonus = tvBonus;
        this.btnOk = btnOk;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent.
     */
    public static LandaRelDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LandaRelDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.landa_rel_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LandaRelDialogFragmentBinding bind(View rootView) {
        // Each cast throws ClassCastException if the view under that id has another type; a null
        // lookup casts without error.
        return new LandaRelDialogFragmentBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.btnClose),
                (TextView) rootView.findViewById(R.id.tvTitle),
                (TextView) rootView.findViewById(R.id.tvBonus),
                (Button) rootView.findViewById(R.id.btnOk));
    }
}
