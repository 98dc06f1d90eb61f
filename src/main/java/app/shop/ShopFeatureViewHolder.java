package app.shop;

import androidx.cardview.widget.CardView;
import c2.u1_2;
import y2.ViewModelParams;

public final class ShopFeatureViewHolder extends u1_2 {
  public final ViewModelParams binding;

  /**
   * The binding root must be a CardView, or this cast throws.
   */
  public ShopFeatureViewHolder(ViewModelParams binding) {
    super((CardView) binding.root);
    this.binding = binding;
  }
}
