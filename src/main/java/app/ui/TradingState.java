/*
 * Immutable trading state holding take-profit, stop-loss, an optional DealItem and a
 * completeLoading flag; copy builds a new instance with fields selected by a bit mask.
 */
package app.ui;

import app.model3.DealItem;
import kotlin.jvm.internal.Intrinsics;

public final class TradingState {
    public final DealItem dealItem;
    public final boolean completeLoading;
    public final int stopLoss;
    public final int takeProfit;

    /**
     * Argument order is takeProfit, stopLoss, dealItem, completeLoading; dealItem may be null.
     */
    public TradingState(int i, int i2, DealItem dealItem, boolean z) {
        this.takeProfit = i;
        this.stopLoss = i2;
        this.dealItem = dealItem;
        this.completeLoading = z;
    }

    /**
     * Set bits in i3 keep the source's value: 1 takeProfit, 2 stopLoss, 4 dealItem, 8
     * completeLoading. copy(s, 10, 0, null, false, 14) yields takeProfit 10 with the other three
     * taken from s.
     */
    public static TradingState copy(TradingState tradingState, int i, int i2, DealItem dealItem, boolean z, int i3) {
        if ((i3 & 1) != 0) {
            i = tradingState.takeProfit;
        }
        int i4 = i;
        if ((i3 & 2) != 0) {
            i2 = tradingState.stopLoss;
        }
        int i5 = i2;
        if ((i3 & 4) != 0) {
            dealItem = tradingState.dealItem;
        }
        DealItem dealItem2 = dealItem;
        if ((i3 & 8) != 0) {
            z = tradingState.completeLoading;
        }
        // With mask 0 the source was not read above, so a null source throws here.
        tradingState.getClass();
        return new TradingState(i4, i5, dealItem2, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradingState)) {
            return false;
        }
        TradingState obj2 = (TradingState) obj;
        return this.takeProfit == obj2.takeProfit && this.stopLoss == obj2.stopLoss && Intrinsics.areEqual(this.dealItem, obj2.dealItem) && this.completeLoading == obj2.completeLoading;
    }

    public final int hashCode() {
        int i = ((this.takeProfit * 31) + this.stopLoss) * 31;
        DealItem dealItem = this.dealItem;
        // A null dealItem contributes 0, and the boolean uses 1231 for true and 1237 for false.
        return ((i + (dealItem == null ? 0 : dealItem.hashCode())) * 31) + (this.completeLoading ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("State(takeProfit=");
        sb.append(this.takeProfit);
        sb.append(", stopLoss=");
        sb.append(this.stopLoss);
        sb.append(", dealItem=");
        sb.append(this.dealItem);
        sb.append(", completeLoading=");
        return com.google.android.gms.internal.ads.a_2.k(sb, this.completeLoading, ")");
    }
}
