/*
 * Holds an immutable snapshot of the market screen: two loading flags, the item list, an optional
 * lot and a refresh time. copy derives a new snapshot from an old one, and equals and hashCode
 * compare every field, with lotItem allowed to be null.
 */
package app.auction.tasks;

import java.util.ArrayList;
import java.util.List;

import ui.LotItem;

import kotlin.jvm.internal.Intrinsics;

public final class MarketState {

    /**
     * Set from the constructor only; copy sets it false unless mask bit 1 is set.
     */
    public final boolean loadingMarket;
    public final boolean loadingAuction;
    public final List items;
    public final LotItem lotItem;
    /**
     * Stored and compared as given; nothing here interprets the value.
     */
    public final long marketTimeRefresh;

    public MarketState(boolean loadingMarket, boolean loadingAuction, List list, LotItem lotItem, long marketTimeRefresh) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.loadingMarket = loadingMarket;
        this.loadingAuction = loadingAuction;
        this.items = list;
        this.lotItem = lotItem;
        this.marketTimeRefresh = marketTimeRefresh;
    }

    // each set bit of mask takes the matching value from the given state instead of the argument
    public static MarketState copy(MarketState marketState, ArrayList list, LotItem lotItem, long marketTimeRefresh, int mask) {
        // The two loading flags have no argument, so an unset bit 1 or 2 resets them to false
        // instead of keeping the old value.
        boolean loadingMarket = (mask & 1) != 0 ? marketState.loadingMarket : false;
        boolean loadingAuction = (mask & 2) != 0 ? marketState.loadingAuction : false;
        List items = list;
        // For example, mask 28 (bits 4, 8 and 16) keeps list, lot and refresh time from the old
        // state and clears both loading flags, while mask 0 takes every value from the arguments.
        if ((mask & 4) != 0) {
            items = marketState.items;
        }
        LotItem lotItem2 = lotItem;
        if ((mask & 8) != 0) {
            lotItem2 = marketState.lotItem;
        }
        long refresh = marketTimeRefresh;
        if ((mask & 16) != 0) {
            refresh = marketState.marketTimeRefresh;
        }
        marketState.getClass();
        // When bit 4 is unset, a null list argument fails here.
        Intrinsics.checkNotNullParameter(items, "list");
        return new MarketState(loadingMarket, loadingAuction, items, lotItem2, refresh);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketState)) {
            return false;
        }
        MarketState marketState = (MarketState) obj;
        if (this.loadingMarket != marketState.loadingMarket) {
            return false;
        }
        if (this.loadingAuction != marketState.loadingAuction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, marketState.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lotItem, marketState.lotItem)) {
            return false;
        }
        return this.marketTimeRefresh == marketState.marketTimeRefresh;
    }

    @Override
    public final int hashCode() {
        int hash = ((((this.loadingMarket ? 1231 : 1237) * 31) + (this.loadingAuction ? 1231 : 1237)) * 31 + this.items.hashCode()) * 31;
        LotItem lotItem = this.lotItem;
        // A null lot contributes 0, which keeps hashCode consistent with the null-tolerant equals
        // above.
        int hashCode = (hash + (lotItem == null ? 0 : lotItem.hashCode())) * 31;
        long refresh = this.marketTimeRefresh;
        // The long is folded by XOR of its high and low halves, the same result as Long.hashCode.
        return hashCode + ((int) (refresh ^ (refresh >>> 32)));
    }

    @Override
    public final String toString() {
        boolean loadingMarket = this.loadingMarket;
        boolean loadingAuction = this.loadingAuction;
        List list = this.items;
        LotItem lotItem = this.lotItem;
        long refresh = this.marketTimeRefresh;
        StringBuilder sb = new StringBuilder("State(loadingMarket=");
        sb.append(loadingMarket);
        sb.append(", loadingAuction=");
        sb.append(loadingAuction);
        sb.append(", list=");
        sb.append(list);
        sb.append(", lotItem=");
        sb.append(lotItem);
        sb.append(", marketTimeRefresh=");
        return sb.append(refresh).append(")").toString();
    }

}
