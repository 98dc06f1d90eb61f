/*
 * Wraps a TopTradersFragment. A non-null holder makes the adapter show btnShowTrader.
 */
package app.traders;

public final class TradersFragmentHolder {
    public final TopTradersFragment fragment;

    public TradersFragmentHolder(TopTradersFragment topTradersFragment) {
        this.fragment = topTradersFragment;
    }
}
