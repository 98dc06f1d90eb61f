/*
 * Holds the views of the achievement dialog's layout, so callers reach the title, reward,
 * description and confirm button without their own lookups. inflate() creates the layout without
 * attaching it, adds it to the parent only when asked, then hands the root to bind(). bind() looks
 * up each view by id and throws if any is absent, naming the missing id's resource.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import com.lannovia.app.R;

/**
 * View binding of layout/achievement_dialog_fragment.
 */
public final class AchievementDialogFragmentBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvReward;
    public final TextView tvDescription;
    public final MaterialButton btnConfirm;

    private AchievementDialogFragmentBinding(LinearLayout rootView, TextView tvTitle, TextView tvReward, TextView tvDescription, MaterialButton btnConfirm) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvReward = tvReward;
        this.tvDescription = tvDescription;
        this.btnConfirm = btnConfirm;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AchievementDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AchievementDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation and attachment are kept separate, so bind() gets the same root either way.
        // With attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.achievement_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AchievementDialogFragmentBinding bind(View rootView) {
        // id keeps the id being looked up, so the error message names the view that failed.
        int id;
        id = R.id.tvTitle;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvReward;
        TextView tvReward = rootView.findViewById(id);
        if (tvReward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvDescription;
        TextView tvDescription = rootView.findViewById(id);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btnConfirm;
        MaterialButton btnConfirm = rootView.findViewById(id);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast to LinearLayout, and a root of another type throws ClassCastException.
        return new AchievementDialogFragmentBinding((LinearLayout) rootView, tvTitle, tvReward, tvDescription, btnConfirm);
    }
}
