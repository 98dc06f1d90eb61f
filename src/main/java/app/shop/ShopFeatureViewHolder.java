package app.shop;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.lannovia.app.databinding.ShopItemBinding;

public final class ShopFeatureViewHolder extends ViewHolder {
  public final ShopItemBinding binding;

  /**
   * The binding root, a CardView, becomes the holder's item view.
   */
  public ShopFeatureViewHolder(ShopItemBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
