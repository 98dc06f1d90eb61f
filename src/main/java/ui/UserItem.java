/*
 * Describes an item tied to an owner, with its category, rarity, counts, price and an activation
 * flag, as a serializable immutable value. Compared with MarketItem, it adds ownerId and
 * isActivated and has no time window. equals and hashCode cover all ten fields in one order, so
 * equal items hash alike.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.a_2;
import java.io.Serializable;

public final class UserItem implements Serializable {

    public final int id;
    public final String ownerId;
    public final String title;
    public final MarketCategory category;
    public final String rarity;
    public final int amount;
    public final int bought;
    public final String icon;
    public final double price;
    public final boolean isActivated;

    public UserItem(int id,
                    String ownerId,
                    String title,
                    MarketCategory category,
                    String rarity,
                    int amount,
                    int bought,
                    String icon,
                    double price,
                    boolean isActivated) {
        this.id = id;
        this.ownerId = ownerId;
        this.title = title;
        this.category = category;
        this.rarity = rarity;
        this.amount = amount;
        this.bought = bought;
        this.icon = icon;
        this.price = price;
        this.isActivated = isActivated;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserItem)) return false;

        UserItem userItem = (UserItem) o;

        if (id != userItem.id) return false;
        // This comparison is null-safe, so two null owners are equal here even though hashCode
        // cannot hash a null owner.
        if (!Intrinsics.areEqual(ownerId, userItem.ownerId)) return false;
        if (!Intrinsics.areEqual(title, userItem.title)) return false;
        if (!Intrinsics.areEqual(category, userItem.category)) return false;
        if (!Intrinsics.areEqual(rarity, userItem.rarity)) return false;
        if (amount != userItem.amount) return false;
        if (bought != userItem.bought) return false;
        if (!Intrinsics.areEqual(icon, userItem.icon)) return false;
        if (Double.compare(price, userItem.price) != 0) return false;
        // The boolean comparison ends the chain, mirroring the final term of the hash.
        return isActivated == userItem.isActivated;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = id * 31;
        // a_2.d is fed ownerId, then title, rarity and icon in turn, each time with the running
        // result and 31.
        result = a_2.d(ownerId, result, 31);
        result = a_2.d(title, result, 31);
        // category is dereferenced, so hashing needs a non-null category.
        result = (category.hashCode() + result) * 31;
        result = ((a_2.d(rarity, result, 31) + amount) * 31 + bought) * 31;
        result = a_2.d(icon, result, 31);
        temp = Double.doubleToLongBits(price);
        // 1231 for true and 1237 for false are the values Boolean.hashCode uses. Two items that
        // differ only in activation therefore differ by 6 in the final hash.
        return (result + (int) (temp ^ (temp >>> 32))) * 31 + (isActivated ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "UserItem(id=" + id + ", ownerId=" + ownerId + ", title=" + title + ", category=" + category + ", rarity=" + rarity + ", amount=" + amount + ", bought=" + bought + ", icon=" + icon + ", price=" + price + ", isActivated=" + isActivated + ")";
    }
}
