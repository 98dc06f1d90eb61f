/*
 * Immutable form state for opening a deal: the selected multiplier, direction, current price,
 * take-profit, stop-loss, default sum, a loading flag and the last candle. copy rebuilds it with
 * chosen fields replaced through a bit mask, and always carries lastCandle over from the source.
 */
package app.ui;

import app.model3.Direction;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDealState {
    public final Double currentPrice;
    public final boolean createLoading;
    public final int defaultSum;
    public final Direction openDealType;
    public final int stopLoss;
    public final int takeProfit;
    public final Integer multiplier;
    // The last candle with a close price, as the trading view model keeps it (null until then).
    public final app.model3.CandlestickItem lastCandle;

    /**
     * Seven-argument form; lastCandle starts as null.
     */
    public OpenDealState(Integer num, Direction direction, Double d, int i, int i2, int i3, boolean z) {
        this(num, direction, d, i, i2, i3, z, null);
    }

    public OpenDealState(Integer num, Direction direction, Double d, int i, int i2, int i3, boolean z, app.model3.CandlestickItem lastCandle) {
        this.lastCandle = lastCandle;
        this.multiplier = num;
        this.openDealType = direction;
        this.currentPrice = d;
        this.takeProfit = i;
        this.stopLoss = i2;
        this.defaultSum = i3;
        this.createLoading = z;
    }

    /**
     * Each set bit in i4 makes copy ignore that argument and take the source's value instead: 1
     * multiplier, 2 direction, 4 price, 8 take-profit, 16 stop-loss, 32 default sum, 64
     * createLoading. For example i4 = 126 keeps everything except the multiplier, so copy(s, 5,
     * null, null, 0, 0, 0, false, 126) returns s with multiplier 5.
     */
    public static OpenDealState copy(OpenDealState openDealState, Integer num, Direction direction, Double d, int i, int i2, int i3, boolean z, int i4) {
        if ((i4 & 1) != 0) {
            num = openDealState.multiplier;
        }
        Integer num2 = num;
        if ((i4 & 2) != 0) {
            direction = openDealState.openDealType;
        }
        Direction direction2 = direction;
        if ((i4 & 4) != 0) {
            d = openDealState.currentPrice;
        }
        Double d2 = d;
        if ((i4 & 8) != 0) {
            i = openDealState.takeProfit;
        }
        int i5 = i;
        if ((i4 & 16) != 0) {
            i2 = openDealState.stopLoss;
        }
        int i6 = i2;
        if ((i4 & 32) != 0) {
            i3 = openDealState.defaultSum;
        }
        int i7 = i3;
        if ((i4 & 64) != 0) {
            z = openDealState.createLoading;
        }
        // With mask 0 no field of the source was read yet, so this is where a null source throws.
        openDealState.getClass();
        // Direction may not be null once resolved, so a null argument with bit 2 clear throws
        // here.
        Intrinsics.checkNotNullParameter(direction2, "openDealType");
        // lastCandle has no mask bit, so a copy always keeps the source's candle.
        return new OpenDealState(num2, direction2, d2, i5, i6, i7, z, openDealState.lastCandle);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenDealState)) {
            return false;
        }
        OpenDealState obj2 = (OpenDealState) obj;
        // Equality covers all eight fields, lastCandle included.
        return Intrinsics.areEqual(this.multiplier, obj2.multiplier) && this.openDealType == obj2.openDealType && Intrinsics.areEqual(this.currentPrice, obj2.currentPrice) && this.takeProfit == obj2.takeProfit && this.stopLoss == obj2.stopLoss && this.defaultSum == obj2.defaultSum && this.createLoading == obj2.createLoading
            && Intrinsics.areEqual(this.lastCandle, obj2.lastCandle);
    }

    public final int hashCode() {
        Integer num = this.multiplier;
        // The hash uses the first seven fields and leaves out lastCandle; states that are equal
        // still share a hash, since they agree on those seven.
        int iHashCode = (this.openDealType.hashCode() + ((num == null ? 0 : num.hashCode()) * 31)) * 31;
        Double d = this.currentPrice;
        return ((((((((iHashCode + (d != null ? d.hashCode() : 0)) * 31) + this.takeProfit) * 31) + this.stopLoss) * 31) + this.defaultSum) * 31) + (this.createLoading ? 1231 : 1237);
    }

    /**
     * The text lists seven fields; lastCandle is not appended.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(multiplier=");
        sb.append(this.multiplier);
        sb.append(", openDealType=");
        sb.append(this.openDealType);
        sb.append(", currentPrice=");
        sb.append(this.currentPrice);
        sb.append(", takeProfit=");
        sb.append(this.takeProfit);
        sb.append(", stopLoss=");
        sb.append(this.stopLoss);
        sb.append(", defaultSum=");
        sb.append(this.defaultSum);
        sb.append(", createLoading=");
        return com.google.android.gms.internal.ads.a_2.k(sb, this.createLoading, ")");
    }
}
