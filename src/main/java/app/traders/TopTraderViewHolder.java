/*
 * View holder for one top-traders row. It keeps the row's bound views and the adapter that created
 * it, so binding can read the adapter's strings, domain, highlight count and navigator.
 */
package app.traders;

import a3.BindingViews;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TopTraderViewHolder extends ViewHolder {
    public static final int defaultStyle = 0;
    public final TopTradersAdapter adapter;
    public final BindingViews views;

    public TopTraderViewHolder(TopTradersAdapter topTradersAdapter, BindingViews bindingViews) {
        super(layoutOf(bindingViews));
        this.adapter = topTradersAdapter;
        this.views = bindingViews;
    }

    /**
     * Both branches cast root the same way, so any kind works as long as root is a LinearLayout.
     * Otherwise the cast throws ClassCastException.
     */
    private static LinearLayout layoutOf(BindingViews bindingViews) {
        int i = bindingViews.kind;
        Object root = bindingViews.root;
        LinearLayout linearLayout;
        switch (i) {
            case 4:
                linearLayout = (LinearLayout) root;
                break;
            default:
                linearLayout = (LinearLayout) root;
                break;
        }
        return linearLayout;
    }
}
