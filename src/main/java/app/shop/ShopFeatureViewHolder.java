package app.shop;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.lannovia.app.databinding.ShopItemBinding;

public final class ShopFeatureViewHolder extends ViewHolder {
  public final ShopItemBinding binding;

  /**
   * The binding root must be a CardView, or this cast throws.
   */
  public ShopFeatureViewHolder(ShopItemBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
