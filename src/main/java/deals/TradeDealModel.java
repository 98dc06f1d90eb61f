/*
 * Model for one deal row: the DealItem, its current price, the chosen direction, flags for
 * expanded, loading, TP/SL setup and completed copy, and the entered sum as text. dealType,
 * expanded and completeCopy are mutable, and click listeners change dealType and expanded in
 * place. copy$default builds a new instance from a bit mask. equals and hashCode read all eight
 * fields, so an in-place change also changes both results.
 */
package deals;

import app.model3.DealItem;
import app.model3.DealType;
import kotlin.jvm.internal.Intrinsics;

public final class TradeDealModel {
    public final DealItem dealItem;
    public final double currentPrice;
    public DealType dealType;
    public boolean expanded;
    public final boolean loading;
    public final boolean setupTPSL;
    public boolean completeCopy;
    public final String sum;

    public TradeDealModel(DealItem dealItem, double currentPrice, DealType dealType, boolean expanded, boolean loading, boolean setupTPSL, boolean completeCopy, String sum) {
        Intrinsics.checkNotNullParameter(dealItem, "dealItem");
        Intrinsics.checkNotNullParameter(dealType, "dealType");
        Intrinsics.checkNotNullParameter(sum, "sum");
        this.dealItem = dealItem;
        this.currentPrice = currentPrice;
        this.dealType = dealType;
        this.expanded = expanded;
        this.loading = loading;
        this.setupTPSL = setupTPSL;
        this.completeCopy = completeCopy;
        this.sum = sum;
    }

    /**
     * dealType and expanded have no parameter. Clearing bit 4 makes dealType null and the check
     * below throws; clearing bit 8 resets expanded to false. Example: mask 127 keeps all fields
     * but sum, and mask 239 keeps all but loading, as DealToggleClickListener uses them.
     */
    public static TradeDealModel copy$default(TradeDealModel tradeDealModel, DealItem dealItem, double currentPrice, boolean loading, boolean setupTPSL, boolean completeCopy, String sum, int mask) {
        // A set bit in mask keeps the corresponding field of tradeDealModel.
        if ((mask & 1) != 0) {
            // dealItem and currentPrice reuse the parameters when their bit is clear, so a caller
            // passing null and 0.0 must set bits 1 and 2.
            dealItem = tradeDealModel.dealItem;
        }
        if ((mask & 2) != 0) {
            currentPrice = tradeDealModel.currentPrice;
        }
        DealType dealType = (mask & 4) != 0 ? tradeDealModel.dealType : null;
        boolean newExpanded = (mask & 8) != 0 ? tradeDealModel.expanded : false;
        boolean newLoading = (mask & 16) != 0 ? tradeDealModel.loading : loading;
        boolean newSetupTPSL = (mask & 32) != 0 ? tradeDealModel.setupTPSL : setupTPSL;
        boolean newCompleteCopy = (mask & 64) != 0 ? tradeDealModel.completeCopy : completeCopy;
        String newSum = (mask & 128) != 0 ? tradeDealModel.sum : sum;
        tradeDealModel.getClass();
        Intrinsics.checkNotNullParameter(dealItem, "dealItem");
        Intrinsics.checkNotNullParameter(dealType, "dealType");
        Intrinsics.checkNotNullParameter(newSum, "sum");
        return new TradeDealModel(dealItem, currentPrice, dealType, newExpanded, newLoading, newSetupTPSL, newCompleteCopy, newSum);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeDealModel)) {
            return false;
        }
        TradeDealModel tradeDealModel = (TradeDealModel) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (!Intrinsics.areEqual(this.dealItem, tradeDealModel.dealItem) || Double.compare(this.currentPrice, tradeDealModel.currentPrice) != 0 || this.dealType != tradeDealModel.dealType || this.expanded != tradeDealModel.expanded || this.loading != tradeDealModel.loading || this.setupTPSL != tradeDealModel.setupTPSL || this.completeCopy != tradeDealModel.completeCopy || !Intrinsics.areEqual(this.sum, tradeDealModel.sum)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit pattern of the price into an int the same way Double.hashCode does, by
        // XORing its high and low halves.
        long priceBits = Double.doubleToLongBits(this.currentPrice);
        return (((((((((((((this.dealItem.hashCode() * 31) + ((int) (priceBits ^ (priceBits >>> 32)))) * 31) + this.dealType.hashCode()) * 31) + (this.expanded ? 1231 : 1237)) * 31) + (this.loading ? 1231 : 1237)) * 31) + (this.setupTPSL ? 1231 : 1237)) * 31) + (this.completeCopy ? 1231 : 1237)) * 31) + this.sum.hashCode();
    }

    @Override
    public final String toString() {
        return "TradeDealModel(dealItem=" + this.dealItem + ", currentPrice=" + this.currentPrice + ", dealType=" + this.dealType + ", expanded=" + this.expanded + ", loading=" + this.loading + ", setupTPSL=" + this.setupTPSL + ", completeCopy=" + this.completeCopy + ", sum=" + this.sum + ')';
    }
}
