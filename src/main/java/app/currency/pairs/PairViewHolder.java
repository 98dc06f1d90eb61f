/*
 * Holds one pair row's view binding and the adapter that created it; onBindViewHolder reads that
 * adapter for the strings and the selected pair.
 */
package app.currency.pairs;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.lannovia.app.databinding.ItemPairCurrencyBinding;

public final class PairViewHolder extends ViewHolder {

    public static final int TYPE_PAIR = 0;
    public final PairAdapter adapter;
    public final ItemPairCurrencyBinding binding;

    public PairViewHolder(PairAdapter adapter, ItemPairCurrencyBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
