package app.currency.pairs;

import c2.ViewHolder;

import td.MarkerDirectory;

/**
 * Keeps its adapter so binding can read the selection and strings without reaching outside the
 * holder.
 */
public final class PairViewHolder extends ViewHolder {

    public static final int TYPE_PAIR = 0;
    public final PairAdapter adapter;
    public final MarkerDirectory binding;

    public PairViewHolder(PairAdapter adapter, MarkerDirectory binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
