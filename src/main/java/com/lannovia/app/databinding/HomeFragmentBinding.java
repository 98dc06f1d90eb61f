/*
 * Wraps an inflated home_fragment tree whose root must be a DrawerLayout, and looks up every named
 * child once in the constructor so callers can read plain fields afterwards. inflate builds the
 * tree unattached, adds it to the parent if asked, and hands it to bind, which casts the root and
 * calls the private constructor. None of the lookups is checked, so a view absent from the tree
 * leaves its field null instead of failing here.
 */
package com.lannovia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ad.touch.DrawerMenuBinding;
import com.lannovia.app.R;

/**
 * View binding of layout/home_fragment: the drawer with its side menu, the toolbar with the
 * balance and tickets, and the bottom tabs.
 */
public final class HomeFragmentBinding {
    /**
     * root and drawerLayout point at the same DrawerLayout instance.
     */
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final DrawerMenuBinding menuContent;
    public final LinearLayout linMoney;
    public final TextView tvMoneyTitle;
    public final TextView tvMoney;
    public final TextView tvMoneyRealTimeTitle;
    public final TextView tvMoneyRealtime;
    public final LinearLayout llTickets;
    public final TextView tvTicketsTitle;
    public final TextView tvTickets;
    public final View btnTickets;
    public final TextView tvTitle;
    public final View btnShop;
    /** The bottom tabs, a com.trading.battle.presentation.view.BottomBarView in the layout. */
    public final LinearLayout bottomNv;
    public final TextView tvLobby;
    public final TextView tvShop;
    public final TextView tvTournaments;
    public final TextView tvTraders;

    private HomeFragmentBinding(DrawerLayout root) {
        this.root = root;
        this.drawerLayout = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        // The side-menu subtree gets its own binding here; what happens when menuContent is
        // missing depends on DrawerMenuBinding.bind.
        this.menuContent = DrawerMenuBinding.bind(root.findViewById(R.id.menuContent));
        this.linMoney = root.findViewById(R.id.linMoney);
        this.tvMoneyTitle = root.findViewById(R.id.tvMoneyTitle);
        this.tvMoney = root.findViewById(R.id.tvMoney);
        this.tvMoneyRealTimeTitle = root.findViewById(R.id.tvMoneyRealTimeTitle);
        this.tvMoneyRealtime = root.findViewById(R.id.tvMoneyRealtime);
        this.llTickets = root.findViewById(R.id.llTickets);
        this.tvTicketsTitle = root.findViewById(R.id.tvTicketsTitle);
        this.tvTickets = root.findViewById(R.id.tvTickets);
        this.btnTickets = root.findViewById(R.id.btnTickets);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.btnShop = root.findViewById(R.id.btnShop);
        this.bottomNv = root.findViewById(R.id.bottomNv);
        this.tvLobby = root.findViewById(R.id.tvLobby);
        this.tvShop = root.findViewById(R.id.tvShop);
        this.tvTournaments = root.findViewById(R.id.tvTournaments);
        this.tvTraders = root.findViewById(R.id.tvTraders);
    }

    public DrawerLayout getRoot() {
        return root;
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, but it still takes layout params from
        // the parent when parent is non-null. The addView below does the attaching, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeFragmentBinding bind(View view) {
        // The cast throws ClassCastException if the given view is not a DrawerLayout.
        return new HomeFragmentBinding((DrawerLayout) view);
    }
}
