/*
 * Binds the welcome bonus dialog's views and implements ViewBinding, so it can be used wherever a
 * ViewBinding is expected. inflate inflates the layout detached, attaches it by hand when asked,
 * and hands the root to bind. bind builds the binding in one constructor call, with one lookup per
 * view. Unlike the bindings that throw on a missing view, bind checks nothing, so a missing id
 * leaves its field null.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/fragment_dialog_welcome_bonus: the welcome bonus dialog's texts, bonus money and ticket,
 * and its start button.
 */
public final class FragmentDialogWelcomeBonusBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton btnStart;
    public final ConstraintLayout clBonus;
    public final ImageView ivLogo;
    public final ImageView ivMoney;
    public final ImageView ivTicket;
    public final TextView tvBestTrader;
    public final TextView tvDescription;
    public final TextView tvMoney;
    public final TextView tvSubtitle;
    public final TextView tvTicket;
    public final TextView tvTitle;

    /**
     * Public, so a caller can also build the binding from its own lookups without going through
     * bind.
     */
    public FragmentDialogWelcomeBonusBinding(ConstraintLayout rootView, MaterialButton btnStart, ConstraintLayout clBonus,
                                             ImageView ivLogo, ImageView ivMoney, ImageView ivTicket, TextView tvBestTrader,
                                             TextView tvDescription, TextView tvMoney, TextView tvSubtitle, TextView tvTicket,
                                             TextView tvTitle) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.clBonus = clBonus;
        this.ivLogo = ivLogo;
        this.ivMoney = ivMoney;
        this.ivTicket = ivTicket;
        this.tvBestTrader = tvBestTrader;
        this.tvDescription = tvDescription;
        this.tvMoney = tvMoney;
        this.tvSubtitle = tvSubtitle;
        this.tvTicket = tvTicket;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDialogWelcomeBonusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent for addView. With false, a given parent still
     * supplies layout params to the inflater, while the root stays detached.
     */
    public static FragmentDialogWelcomeBonusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lannovia.app.R.layout.fragment_dialog_welcome_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById is generic, so each lookup's type is inferred from the constructor parameter it
     * fills. A view of the wrong type fails with ClassCastException at that argument, while an
     * absent one is passed as null. The root is cast to ConstraintLayout.
     */
    public static FragmentDialogWelcomeBonusBinding bind(View rootView) {
        return new FragmentDialogWelcomeBonusBinding((ConstraintLayout) rootView,
                rootView.findViewById(com.lannovia.app.R.id.btnStart), rootView.findViewById(com.lannovia.app.R.id.clBonus),
                rootView.findViewById(com.lannovia.app.R.id.ivLogo), rootView.findViewById(com.lannovia.app.R.id.ivMoney),
                rootView.findViewById(com.lannovia.app.R.id.ivTicket), rootView.findViewById(com.lannovia.app.R.id.tvBestTrader),
                rootView.findViewById(com.lannovia.app.R.id.tvDescription), rootView.findViewById(com.lannovia.app.R.id.tvMoney),
                rootView.findViewById(com.lannovia.app.R.id.tvSubtitle), rootView.findViewById(com.lannovia.app.R.id.tvTicket),
                rootView.findViewById(com.lannovia.app.R.id.tvTitle));
    }
}
