/*
 * Describes an auction lot: its ids, title, category, rarity, quantity, icon, starting and current
 * price, and the window between activeFrom and activeTo. It is a serializable immutable value that
 * serves as the item half of an AuctionDetail. equals compares all eleven fields, and hashCode
 * folds the same fields in the same order through multiply-by-31 steps, so equal lots hash alike.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.a_2;
import java.io.Serializable;
import java.util.Date;

public final class LotItem implements Serializable {
    public final int id;
    public final int itemId;
    public final String title;
    public final MarketCategory category;
    public final String rarity;
    public final int amount;
    public final String icon;
    public final double initialPrice;
    public final double currentPrice;
    public final Date activeFrom;
    public final Date activeTo;

    public LotItem(int id, int itemId,
                   String title,
                   MarketCategory category,
                   String rarity, int amount,
                   String icon, double initialPrice,
                   double currentPrice, Date activeFrom, Date activeTo) {
        this.id = id;
        this.itemId = itemId;
        this.title = title;
        this.category = category;
        this.rarity = rarity;
        this.amount = amount;
        this.icon = icon;
        this.initialPrice = initialPrice;
        this.currentPrice = currentPrice;
        this.activeFrom = activeFrom;
        this.activeTo = activeTo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LotItem)) return false;

        LotItem lotItem = (LotItem) o;

        if (id != lotItem.id) return false;
        if (itemId != lotItem.itemId) return false;
        if (!Intrinsics.areEqual(title, lotItem.title)) return false;
        // Category comparison goes through MarketCategory.equals, so two lots holding distinct
        // category instances with equal id, title and type still match.
        if (!Intrinsics.areEqual(category, lotItem.category)) return false;
        if (!Intrinsics.areEqual(rarity, lotItem.rarity)) return false;
        if (amount != lotItem.amount) return false;
        if (!Intrinsics.areEqual(icon, lotItem.icon)) return false;
        // Both prices use Double.compare, which keeps equality consistent with the
        // doubleToLongBits hashing below.
        if (Double.compare(initialPrice, lotItem.initialPrice) != 0) return false;
        if (Double.compare(currentPrice, lotItem.currentPrice) != 0) return false;
        if (!Intrinsics.areEqual(activeFrom, lotItem.activeFrom)) return false;
        return Intrinsics.areEqual(activeTo, lotItem.activeTo);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Each step multiplies by 31 before the next field is added. Each a_2.d call receives the
        // field, the running result and 31, and its return becomes the new result.
        result = (id * 31 + itemId) * 31;
        result = a_2.d(title, result, 31);
        // category, activeFrom and activeTo are dereferenced without null checks, so hashing needs
        // all three to be non-null.
        result = (category.hashCode() + result) * 31;
        result = (a_2.d(rarity, result, 31) + amount) * 31;
        result = a_2.d(icon, result, 31);
        temp = Double.doubleToLongBits(initialPrice);
        result = (result + (int) (temp ^ (temp >>> 32))) * 31;
        temp = Double.doubleToLongBits(currentPrice);
        // Adds the folded currentPrice bits, multiplies by 31 and adds activeFrom's hash, then
        // multiplies again so that activeTo comes last.
        result = (activeFrom.hashCode() + (result + (int) (temp ^ (temp >>> 32))) * 31) * 31;
        return activeTo.hashCode() + result;
    }

    @Override
    public String toString() {
        return "LotItem(id=" + id +
                ", itemId=" + itemId +
                ", title=" + title +
                ", category=" + category +
                ", rarity=" + rarity +
                ", amount=" + amount +
                ", icon=" + icon +
                ", initialPrice=" + initialPrice +
                ", currentPrice=" + currentPrice +
                ", activeFrom=" + activeFrom +
                ", activeTo=" + activeTo + ")";
    }


}
