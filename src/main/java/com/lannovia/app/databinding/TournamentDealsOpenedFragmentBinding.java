/*
 * Binds the layout of opened tournament deals: the deals list and its empty-state text. inflate
 * builds the tree, and bind looks both views up and only then calls the private constructor, so
 * every instance holds both views.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lannovia.app.R;

/**
 * View binding of layout/tournament_deals_opened_fragment: the opened deals list and its empty text.
 */
public final class TournamentDealsOpenedFragmentBinding {
    private final FrameLayout rootView;
    public final RecyclerView rvOpenedDeals;
    public final TextView tvEmpty;

    private TournamentDealsOpenedFragmentBinding(FrameLayout rootView, RecyclerView rvOpenedDeals, TextView tvEmpty) {
        this.rootView = rootView;
        this.rvOpenedDeals = rvOpenedDeals;
        this.tvEmpty = tvEmpty;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static TournamentDealsOpenedFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tournament_deals_opened_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TournamentDealsOpenedFragmentBinding bind(View root) {
        // Both lookups run before the check. When both views are missing, the ternary names
        // rvOpenedDeals. tvEmpty is reported only when the list was found.
        RecyclerView rvOpenedDeals = root.findViewById(R.id.rvOpenedDeals);
        TextView tvEmpty = root.findViewById(R.id.tvEmpty);
        if (rvOpenedDeals == null || tvEmpty == null) {
            String name = root.getResources().getResourceName(rvOpenedDeals == null ? R.id.rvOpenedDeals : R.id.tvEmpty);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new TournamentDealsOpenedFragmentBinding((FrameLayout) root, rvOpenedDeals, tvEmpty);
    }
}
