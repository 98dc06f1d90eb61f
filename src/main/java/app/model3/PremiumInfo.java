/*
 * Holds one subscription purchase as an immutable value: a subscription id, the next billing and
 * purchase dates, the price text and a purchase token. equals, hashCode and toString cover all
 * five fields.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class PremiumInfo {
    public final String subscriptionId;
    public final Date nextBillingAt;
    public final Date purchaseTime;
    public final String price;
    public final String purchaseToken;

    /**
     * Rejects a null subscriptionId, price or purchaseToken; the two dates are not checked.
     */
    public PremiumInfo(String subscriptionId, Date nextBillingAt, Date purchaseTime, String price,
            String purchaseToken) {
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        this.subscriptionId = subscriptionId;
        this.nextBillingAt = nextBillingAt;
        this.purchaseTime = purchaseTime;
        this.price = price;
        this.purchaseToken = purchaseToken;
    }

    /**
     * Compares the fields in declaration order with areEqual, which treats two nulls as equal, and
     * stops at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PremiumInfo))
            return false;
        PremiumInfo obj = (PremiumInfo) other;
        if (!Intrinsics.areEqual(this.subscriptionId, obj.subscriptionId))
            return false;
        if (!Intrinsics.areEqual(this.nextBillingAt, obj.nextBillingAt))
            return false;
        if (!Intrinsics.areEqual(this.purchaseTime, obj.purchaseTime))
            return false;
        if (!Intrinsics.areEqual(this.price, obj.price))
            return false;
        return Intrinsics.areEqual(this.purchaseToken, obj.purchaseToken);
    }

    /**
     * Nests the 31 fold as ((((a*31+b)*31+c)*31+d)*31+e) over the five fields, in the order equals
     * checks them.
     */
    public int hashCode() {
        return (((this.subscriptionId.hashCode() * 31 + this.nextBillingAt.hashCode()) * 31
                + this.purchaseTime.hashCode()) * 31 + this.price.hashCode()) * 31 + this.purchaseToken.hashCode();
    }

    /**
     * Prints every field, the purchase token included, as PremiumInfo(subscriptionId=..., ...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PremiumInfo(subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(", nextBillingAt=");
        sb.append(this.nextBillingAt);
        sb.append(", purchaseTime=");
        sb.append(this.purchaseTime);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", purchaseToken=");
        sb.append(this.purchaseToken);
        sb.append(")");
        return sb.toString();
    }
}
