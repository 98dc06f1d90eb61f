package com.lannovia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout/fragment_list_currency (one page of currency pairs, or the weekend notice
 * in its place). CurrencyListFragment looks the views up itself and passes them in; its readers
 * cast weekendView to WeekendView.
 */
public final class FragmentListCurrencyBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final View weekendView;

    public FragmentListCurrencyBinding(LinearLayout rootView, RecyclerView recyclerView, View weekendView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.weekendView = weekendView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
