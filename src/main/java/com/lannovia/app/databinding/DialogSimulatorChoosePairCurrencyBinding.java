/*
 * Holds the currency-pair chooser's root, its ViewPager2 and its TabLayout as passed to the public
 * constructor. Nothing here links the tabs to the pages; pager and tabLayout are simply stored
 * side by side.
 */
package com.lannovia.app.databinding;

import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout/dialog_simulator_choose_pair_currency. ChooseCurrencyPairDialog looks the
 * views up itself and passes them in.
 */
public final class DialogSimulatorChoosePairCurrencyBinding {
    private final LinearLayout rootView;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public DialogSimulatorChoosePairCurrencyBinding(LinearLayout rootView, ViewPager2 pager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
