package app.deals;

/**
 * The owner a ShopAdapter in multiplier mode reports a picked multiplier to (MultiplierDialogFragment);
 * the adapter's click listener casts it back.
 */
public interface ItemCallback {
}
