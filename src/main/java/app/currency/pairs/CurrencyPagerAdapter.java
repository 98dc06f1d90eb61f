/*
 * Supplies a pager with two CurrencyListFragment pages that get the same selected pair, pair list
 * and argExtras, and differ in their currency type argument. Page 0 gets type 1 and the weekend.
 * Every other position gets type 2 and no weekend.
 */
package app.currency.pairs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.model3.ActivityType;
import app.model3.CurrencyPair;
import app.model3.NextWeekend;
import ads.protocol.CommonUtils;
import androidx.core.os.BundleKt;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.Pair;

public final class CurrencyPagerAdapter extends FragmentStateAdapter {
    public final ActivityType argExtras;

    public final List<CurrencyPair> currencies;

    public final CurrencyPair currency;

    public final NextWeekend weekend;

    public CurrencyPagerAdapter(Fragment fragment, NextWeekend weekend, CurrencyPair currency, List<CurrencyPair> currencies, ActivityType argExtras) {
        super(fragment);
        this.weekend = weekend;
        this.currency = currency;
        this.currencies = currencies;
        this.argExtras = argExtras;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed; createFragment treats position 0 specially and every other position
        // as the second page.
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        Bundle args;
        if (position == 0) {
            fragment = new CurrencyListFragment();
            // Keys set here are the arguments the list fragment reads; only this page carries
            // arg_weekend.
            args = BundleKt.bundleOf(new Pair[]{
                    new Pair("arg_weekend", this.weekend),
                    new Pair("arg_currency_type", Integer.valueOf(1)),
                    new Pair("arg_currency", this.currency),
                    new Pair("arg_currencies", this.currencies)
            });
            // Passes argExtras into the same bundle through CommonUtils.putPlaceArg, the same way
            // for both pages.
            CommonUtils.putPlaceArg(args, this.argExtras);
            fragment.setArguments(args);
        } else {
            fragment = new CurrencyListFragment();
            // There is no arg_weekend here, so the second page's fragment gets no weekend
            // argument.
            args = BundleKt.bundleOf(new Pair[]{
                    new Pair("arg_currency_type", Integer.valueOf(2)),
                    new Pair("arg_currency", this.currency),
                    new Pair("arg_currencies", this.currencies)
            });
            CommonUtils.putPlaceArg(args, this.argExtras);
            fragment.setArguments(args);
        }
        return fragment;
    }
}
