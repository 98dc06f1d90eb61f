package com.lannovia.app.databinding;

import com.trading.battle.presentation.view.WeekendView;

/**
 * View binding of layout/fragment_dialog_weekend: the layout is one WeekendView (id weekendView).
 * WeekendDialogFragment inflates it and passes the view in.
 */
public final class FragmentDialogWeekendBinding {
    private final WeekendView rootView;
    public final WeekendView weekendView;

    public FragmentDialogWeekendBinding(WeekendView rootView, WeekendView weekendView) {
        this.rootView = rootView;
        this.weekendView = weekendView;
    }

    public WeekendView getRoot() {
        return rootView;
    }
}
