/*
 * Holds the views of the settings screen's layout in final fields, so the code driving the screen
 * reaches each one directly instead of looking it up. The constructor sets every reference once
 * and none is reassigned. The root LinearLayout stays private and is read through getRoot.
 */
package com.lannovia.app.databinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding of layout/user_settings_fragment. UserSettingsFragment looks the views up itself and
 * hands them to the constructor.
 */
public final class UserSettingsFragmentBinding {
    /**
     * Private, so the layout's top-level view is reached only through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Typed as a FrameLayout, not a Button, so a click handler goes on the container itself; the
     * same holds for btnSelectLanguage.
     */
    public final FrameLayout btnChangeGDPR;
    public final ImageButton btnClose;
    public final FrameLayout btnSelectLanguage;
    /**
     * One of the five CheckBoxes of the layout; each has a TextView field of its own next to it.
     */
    public final CheckBox cbAutoClose;
    public final CheckBox cbEveryDayBonus;
    public final CheckBox cbOpenTrade;
    public final CheckBox cbPrivateMessage;
    public final CheckBox cbTournaments;
    public final ProgressBar pbLoading;
    public final TextView tvAutoClose;
    public final TextView tvEveryDayBonus;
    public final TextView tvGDPRLabel;
    public final TextView tvLanguage;
    public final TextView tvLanguageLabel;
    public final TextView tvNotificationsTitle;
    public final TextView tvOpenTrade;
    public final TextView tvPrivateMessages;
    public final TextView tvTitle;
    public final TextView tvTournaments;

    /**
     * Assigns each argument unchanged, with no null check. Ten parameters are TextViews, five are
     * CheckBoxes and two are FrameLayouts, so the compiler cannot catch two same-typed arguments
     * given in the wrong order; the wrong view would then be bound without any error.
     */
    public UserSettingsFragmentBinding(LinearLayout rootView, FrameLayout btnChangeGDPR, ImageButton btnClose,
            FrameLayout btnSelectLanguage, CheckBox cbAutoClose, CheckBox cbEveryDayBonus, CheckBox cbOpenTrade,
            CheckBox cbPrivateMessage, CheckBox cbTournaments, ProgressBar pbLoading, TextView tvAutoClose,
            TextView tvEveryDayBonus, TextView tvGDPRLabel, TextView tvLanguage, TextView tvLanguageLabel,
            TextView tvNotificationsTitle, TextView tvOpenTrade, TextView tvPrivateMessages, TextView tvTitle,
            TextView tvTournaments) {
        this.rootView = rootView;
        this.btnChangeGDPR = btnChangeGDPR;
        this.btnClose = btnClose;
        this.btnSelectLanguage = btnSelectLanguage;
        this.cbAutoClose = cbAutoClose;
        this.cbEveryDayBonus = cbEveryDayBonus;
        this.cbOpenTrade = cbOpenTrade;
        this.cbPrivateMessage = cbPrivateMessage;
        this.cbTournaments = cbTournaments;
        this.pbLoading = pbLoading;
        this.tvAutoClose = tvAutoClose;
        this.tvEveryDayBonus = tvEveryDayBonus;
        this.tvGDPRLabel = tvGDPRLabel;
        this.tvLanguage = tvLanguage;
        this.tvLanguageLabel = tvLanguageLabel;
        this.tvNotificationsTitle = tvNotificationsTitle;
        this.tvOpenTrade = tvOpenTrade;
        this.tvPrivateMessages = tvPrivateMessages;
        this.tvTitle = tvTitle;
        this.tvTournaments = tvTournaments;
    }

    /**
     * Returns the root passed to the constructor, the view that represents the whole layout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
