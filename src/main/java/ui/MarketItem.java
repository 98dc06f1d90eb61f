/*
 * Describes a market item with a single price, an amount and a bought count, a category and
 * rarity, an icon, and a window between activeFrom and activeTo. Its layout parallels LotItem, but
 * it has one price instead of two, no itemId, and an extra bought counter. equals compares all ten
 * fields, and hashCode folds the same fields in the same order with 31 multipliers, so equal items
 * hash alike.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.a_2;
import java.io.Serializable;
import java.util.Date;

public final class MarketItem implements Serializable {

    public final int id;
    public final String title;
    public final MarketCategory category;
    public final String rarity;
    public final int amount;
    public final int bought;
    public final String icon;
    public final double price;
    public final Date activeFrom;
    public final Date activeTo;

    public MarketItem(int id,
                      String title,
                      MarketCategory category,
                      String rarity,
                      int amount,
                      int bought,
                      String icon,
                      double price,
                      Date activeFrom,
                      Date activeTo) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.rarity = rarity;
        this.amount = amount;
        this.bought = bought;
        this.icon = icon;
        this.price = price;
        this.activeFrom = activeFrom;
        this.activeTo = activeTo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarketItem)) return false;

        MarketItem that = (MarketItem) o;

        if (id != that.id) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        // Category equality is delegated to MarketCategory.equals, which compares id, title and
        // type.
        if (!Intrinsics.areEqual(category, that.category)) return false;
        if (!Intrinsics.areEqual(rarity, that.rarity)) return false;
        if (amount != that.amount) return false;
        if (bought != that.bought) return false;
        if (!Intrinsics.areEqual(icon, that.icon)) return false;
        // Double.compare matches the bit-based hash of price below, including the NaN and
        // signed-zero cases.
        if (Double.compare(price, that.price) != 0) return false;
        if (!Intrinsics.areEqual(activeFrom, that.activeFrom)) return false;
        return Intrinsics.areEqual(activeTo, that.activeTo);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // The chain follows the order used by equals: id, title, category, rarity, amount, bought,
        // icon, price, activeFrom, activeTo.
        result = id * 31;
        result = a_2.d(title, result, 31);
        // category, activeFrom and activeTo must be non-null here, although equals accepts nulls
        // for them.
        result = (category.hashCode() + result) * 31;
        result = ((a_2.d(rarity, result, 31) + amount) * 31 + bought) * 31;
        result = a_2.d(icon, result, 31);
        temp = Double.doubleToLongBits(price);
        // For price 1.0 the folded bits are 0x3FF00000 (1072693248). They are added before the
        // multiply by 31, and activeFrom's hash follows.
        result = (activeFrom.hashCode() + (result + (int) (temp ^ (temp >>> 32))) * 31) * 31;
        return activeTo.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MarketItem(id=" + id +
                ", title=" + title +
                ", category=" + category +
                ", rarity=" + rarity +
                ", amount=" + amount +
                ", bought=" + bought +
                ", icon=" + icon +
                ", price=" + price +
                ", activeFrom=" + activeFrom +
                ", activeTo=" + activeTo + ")";
    }


}
