package com.lannovia.app.databinding;

import android.view.View;

/**
 * View binding of layout/fragment_dialog_weekend (the weekend notice: its root is the WeekendView).
 * WeekendDialogFragment inflates the layout itself and passes the root in; its readers cast the
 * view to WeekendView.
 */
public final class FragmentDialogWeekendBinding {
    private final View rootView;
    public final View weekendView;

    public FragmentDialogWeekendBinding(View rootView, View weekendView) {
        this.rootView = rootView;
        this.weekendView = weekendView;
    }

    public View getRoot() {
        return rootView;
    }
}
