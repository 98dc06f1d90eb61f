/*
 * Holds one trading deal as a serializable value. The constructor stores seventeen fields as
 * given, and copy builds a changed instance under a bit mask. equals, hashCode and toString all
 * walk those same seventeen fields in declaration order. The one mutable field, flagged, is set by
 * none of these and is left out of all three, so a deal's equality and hash stay fixed while
 * flagged changes.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

public final class DealItem implements Serializable {
    public final String dealId;
    /**
     * amount, slAmount and tpAmount are longs while openRate is a double, and each kind is
     * compared and hashed by its own rule below.
     */
    public final long amount;
    public final double openRate;
    public final Date completedAt;
    public final Date openedAt;
    public final DealType dealType;
    public final String domain;
    public final int multiplier;
    public final String ownerId;
    public final CurrencyPair currencyPair;
    public final long slAmount;
    public final long tpAmount;
    public final DealStatus status;
    public final long updatedTime;
    /**
     * completeRate and profit are nullable boxed Doubles: equals compares them with areEqual, and
     * hashCode counts a null as 0.
     */
    public final Double completeRate;
    public final Double profit;
    /**
     * Starts false in every constructed instance, including those from copy, because no
     * constructor or copy parameter sets it; callers write it directly.
     */
    public boolean flagged;
    public final boolean isCancelable;

    /**
     * Stores each argument unchecked, so nulls pass here; the null checks are in copy.
     */
    public DealItem(String dealId, long amount, double openRate, Date completedAt, Date openedAt,
            DealType dealType, String domain, int multiplier, String ownerId,
            CurrencyPair currencyPair, long slAmount, long tpAmount, DealStatus status,
            long updatedTime, Double completeRate, Double profit, boolean isCancelable) {
        this.dealId = dealId;
        this.amount = amount;
        this.openRate = openRate;
        this.completedAt = completedAt;
        this.openedAt = openedAt;
        this.dealType = dealType;
        this.domain = domain;
        this.multiplier = multiplier;
        this.ownerId = ownerId;
        this.currencyPair = currencyPair;
        this.slAmount = slAmount;
        this.tpAmount = tpAmount;
        this.status = status;
        this.updatedTime = updatedTime;
        this.completeRate = completeRate;
        this.profit = profit;
        this.isCancelable = isCancelable;
    }

    // Each set bit in mask keeps the corresponding field of the original.
    public static DealItem copy(DealItem original, long amount, double openRate, int multiplier,
            CurrencyPair currencyPair, long slAmount, long tpAmount, long updatedTime,
            Double profit, boolean isCancelable, int mask) {
        // Mask bits run in field order from 1 (dealId) to 65536 (isCancelable). For example, mask
        // 5 keeps dealId and openRate and takes amount and the other parameters from the
        // arguments. The fields with no matching parameter always keep the original value.
        String dealId = original.dealId;
        // Bit 2 set keeps the original amount, and clear takes the argument. With mask 65535 every
        // bit up to 32768 is set, so the copy matches the original except isCancelable, which
        // comes from the argument.
        long newAmount = (mask & 2) != 0 ? original.amount : amount;
        double newOpenRate = (mask & 4) != 0 ? original.openRate : openRate;
        Date completedAt = original.completedAt;
        Date openedAt = original.openedAt;
        DealType dealType = original.dealType;
        String domain = original.domain;
        // Bits 8, 16, 32, 64, 256, 4096 and 16384 belong to completedAt, openedAt, dealType,
        // domain, ownerId, status and completeRate, which have no parameter, so multiplier's bit
        // 128 sits between unused bits.
        int newMultiplier = (mask & 128) != 0 ? original.multiplier : multiplier;
        String ownerId = original.ownerId;
        CurrencyPair newCurrencyPair = (mask & 512) != 0 ? original.currencyPair : currencyPair;
        long newSlAmount = (mask & 1024) != 0 ? original.slAmount : slAmount;
        long newTpAmount = (mask & 2048) != 0 ? original.tpAmount : tpAmount;
        DealStatus status = original.status;
        long newUpdatedTime = (mask & 8192) != 0 ? original.updatedTime : updatedTime;
        Double completeRate = original.completeRate;
        Double newProfit = (mask & 32768) != 0 ? original.profit : profit;
        boolean newIsCancelable = (mask & 65536) != 0 ? original.isCancelable : isCancelable;
        // These calls see the values after masking.
        Intrinsics.checkNotNullParameter(dealId, "id");
        Intrinsics.checkNotNullParameter(completedAt, "completedAt");
        Intrinsics.checkNotNullParameter(openedAt, "openedAt");
        Intrinsics.checkNotNullParameter(dealType, "dealType");
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(newCurrencyPair, "currencyPair");
        return new DealItem(dealId, newAmount, newOpenRate, completedAt, openedAt, dealType, domain,
                newMultiplier, ownerId, newCurrencyPair, newSlAmount, newTpAmount, status,
                newUpdatedTime, completeRate, newProfit, newIsCancelable);
    }

    /**
     * Compares the seventeen fields one by one and stops at the first difference. Enum fields
     * compare by identity. openRate uses Double.compare, so NaN equals NaN and 0.0 differs from
     * -0.0, matching the doubleToLongBits hash below.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DealItem))
            return false;
        DealItem obj = (DealItem) other;
        if (!Intrinsics.areEqual(this.dealId, obj.dealId))
            return false;
        if (this.amount != obj.amount)
            return false;
        if (Double.compare(this.openRate, obj.openRate) != 0)
            return false;
        if (!Intrinsics.areEqual(this.completedAt, obj.completedAt))
            return false;
        if (!Intrinsics.areEqual(this.openedAt, obj.openedAt))
            return false;
        if (this.dealType != obj.dealType)
            return false;
        if (!Intrinsics.areEqual(this.domain, obj.domain))
            return false;
        if (this.multiplier != obj.multiplier)
            return false;
        if (!Intrinsics.areEqual(this.ownerId, obj.ownerId))
            return false;
        if (!Intrinsics.areEqual(this.currencyPair, obj.currencyPair))
            return false;
        if (this.slAmount != obj.slAmount)
            return false;
        if (this.tpAmount != obj.tpAmount)
            return false;
        if (this.status != obj.status)
            return false;
        if (this.updatedTime != obj.updatedTime)
            return false;
        if (!Intrinsics.areEqual(this.completeRate, obj.completeRate))
            return false;
        if (!Intrinsics.areEqual(this.profit, obj.profit))
            return false;
        return this.isCancelable == obj.isCancelable;
    }

    /**
     * Folds each field into result as result * 31 + fieldHash, in the same order that equals
     * checks them. Longs fold as (int)(v ^ (v >>> 32)): for example, amount 5 gives 5, and amount
     * 4294967296 (2 to the 32) gives 1. The three nullable references add 0 when null.
     */
    public int hashCode() {
        int result = this.dealId.hashCode();
        int lngBits = (int) (this.amount ^ (this.amount >>> 32));
        result = result * 31 + lngBits;
        long dblBits = Double.doubleToLongBits(this.openRate);
        result = result * 31 + (int) (dblBits ^ (dblBits >>> 32));
        result = result * 31 + this.completedAt.hashCode();
        result = result * 31 + this.openedAt.hashCode();
        result = result * 31 + this.dealType.hashCode();
        result = result * 31 + this.domain.hashCode();
        result = result * 31 + this.multiplier;
        result = result * 31 + this.ownerId.hashCode();
        result = result * 31 + this.currencyPair.hashCode();
        result = result * 31 + (int) (this.slAmount ^ (this.slAmount >>> 32));
        result = result * 31 + (int) (this.tpAmount ^ (this.tpAmount >>> 32));
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        // This is the same long fold as the lines above with the operands swapped; >>> binds
        // tighter than ^, so the value matches.
        result = result * 31 + (int) (this.updatedTime >>> 32 ^ this.updatedTime);
        result = result * 31 + (this.completeRate == null ? 0 : this.completeRate.hashCode());
        result = result * 31 + (this.profit == null ? 0 : this.profit.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return result * 31 + (this.isCancelable ? 1231 : 1237);
    }

    /**
     * Builds DealItem(id=..., amount=..., ...) from every field but flagged. dealId prints under
     * the label id, and null dates or Doubles print as null.
     */
    public String toString() {
        String idStr = this.dealId;
        long amt = this.amount;
        double rate = this.openRate;
        Date closeDate = this.completedAt;
        Date openDate = this.openedAt;
        DealType type = this.dealType;
        String dom = this.domain;
        int mult = this.multiplier;
        String owner = this.ownerId;
        CurrencyPair pair = this.currencyPair;
        long sl = this.slAmount;
        long tp = this.tpAmount;
        DealStatus state = this.status;
        long updateTime = this.updatedTime;
        Double cRate = this.completeRate;
        Double gain = this.profit;
        boolean cancelable = this.isCancelable;
        StringBuilder sb = new StringBuilder();
        sb.append("DealItem(id=");
        sb.append(idStr);
        sb.append(", amount=");
        sb.append(amt);
        sb.append(", openRate=");
        sb.append(rate);
        sb.append(", completedAt=");
        sb.append(closeDate);
        sb.append(", openedAt=");
        sb.append(openDate);
        sb.append(", dealType=");
        sb.append(type);
        sb.append(", domain=");
        sb.append(dom);
        sb.append(", multiplier=");
        sb.append(mult);
        sb.append(", ownerId=");
        sb.append(owner);
        sb.append(", currencyPair=");
        sb.append(pair);
        sb.append(", slAmount=");
        sb.append(sl);
        sb.append(", tpAmount=");
        sb.append(tp);
        sb.append(", status=");
        sb.append(state);
        sb.append(", updatedTime=");
        sb.append(updateTime);
        sb.append(", completeRate=");
        sb.append(cRate);
        sb.append(", profit=");
        sb.append(gain);
        sb.append(", isCancelable=");
        sb.append(cancelable);
        sb.append(")");
        return sb.toString();
    }
}
