/*
 * Identifies a category by id, title and ItemType. LotItem, MarketItem and UserItem embed it and
 * include it in their own equality and hash.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.a_2;
import java.io.Serializable;

public final class MarketCategory implements Serializable {

    public final int id;
    public final String title;
    public final ItemType type;

    public MarketCategory(int id, String title, ItemType type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarketCategory)) return false;

        MarketCategory that = (MarketCategory) o;

        if (id != that.id) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        // ItemType is an enum, so comparing references is enough.
        return type == that.type;

    }

    @Override
    public int hashCode() {
        int result = id * 31;
        result = a_2.d(title, result, 31);
        // type is dereferenced here, so a null type makes hashing throw.
        return type.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MarketCategory(id=" + id + ", title=" + title + ", type=" + type + ")";
    }
}
