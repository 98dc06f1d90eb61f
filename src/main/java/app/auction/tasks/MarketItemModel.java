/*
 * Holds a market item with a flag marking it bought, and compares, hashes and prints as a value
 * built from both fields.
 */
package app.auction.tasks;

import ui.MarketItem;

import kotlin.jvm.internal.Intrinsics;

public final class MarketItemModel {
    public final MarketItem item;
    public final boolean bought;

    public MarketItemModel(MarketItem marketItem, boolean bought) {
        Intrinsics.checkNotNullParameter(marketItem, "item");
        this.item = marketItem;
        this.bought = bought;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketItemModel)) {
            return false;
        }
        MarketItemModel marketItemModel = (MarketItemModel) obj;
        MarketItem item = this.item;
        MarketItem item2 = marketItemModel.item;
        // getClass() throws NullPointerException if this item is null.
        item.getClass();
        if (!item.equals(item2)) {
            return false;
        }
        return this.bought == marketItemModel.bought;
    }

    @Override
    public final int hashCode() {
        // The boolean contributes 1231 or 1237, the values Boolean.hashCode uses, so equal models
        // always hash equally.
        return this.item.hashCode() * 31 + (this.bought ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The flag is printed under the label isBought.
        return "MarketItemModel(item=" + this.item + ", isBought=" + this.bought + ")";
    }

}
