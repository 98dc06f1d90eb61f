package app.shop;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import y2.ViewModelParams;

public final class ShopFeatureViewHolder extends ViewHolder {
  public final ViewModelParams binding;

  /**
   * The binding root must be a CardView, or this cast throws.
   */
  public ShopFeatureViewHolder(ViewModelParams binding) {
    super((CardView) binding.root);
    this.binding = binding;
  }
}
