/*
 * Describes one premium subscription price for display, compared by value across all fields. It
 * holds the price text, optional old and introductory prices, an introductory day count, an
 * optional discount and the Subscription it came from.
 */
package app.model2;

import app.billing.Subscription;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumPrice {
    public final String introductoryPrice;
    public final Subscription payload;
    public final Integer discount;
    public final String price;
    public final String oldPrice;
    public final String offerToken;
    public final int introductoryDays;

    public PremiumPrice(String price, String oldPrice, String introductoryPrice, int introductoryDays, Integer discount, Subscription payload) {
        // price is the only argument rejected when null, so hashCode can call price.hashCode
        // without a check while the other references may be null.
        Intrinsics.checkNotNullParameter(price, "price");
        this.price = price;
        this.oldPrice = oldPrice;
        this.introductoryPrice = introductoryPrice;
        this.introductoryDays = introductoryDays;
        this.discount = discount;
        // The constructor always leaves offerToken null, yet it still takes part in equals,
        // hashCode and toString.
        this.offerToken = null;
        this.payload = payload;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumPrice)) {
            return false;
        }
        PremiumPrice premiumPrice = (PremiumPrice) obj;
        // Intrinsics.areEqual treats two nulls as equal and compares the boxed discount by value,
        // so a boxed 10 matches another boxed 10 even when they are separate objects.
        return Intrinsics.areEqual(this.price, premiumPrice.price) && Intrinsics.areEqual(this.oldPrice, premiumPrice.oldPrice) && Intrinsics.areEqual(this.introductoryPrice, premiumPrice.introductoryPrice) && this.introductoryDays == premiumPrice.introductoryDays && Intrinsics.areEqual(this.discount, premiumPrice.discount) && Intrinsics.areEqual(this.offerToken, premiumPrice.offerToken) && Intrinsics.areEqual(this.payload, premiumPrice.payload);
    }

    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        // Each step multiplies the running total by 31 and adds the next field's hash, in the same
        // order as equals. Null fields add 0, and introductoryDays is added as its raw int value.
        int i5 = this.price.hashCode() * 31;
        String oldPrice = this.oldPrice;
        if (oldPrice == null) {
            i = 0;
        } else {
            i = oldPrice.hashCode();
        }
        int result = (i5 + i) * 31;
        String introductoryPrice = this.introductoryPrice;
        if (introductoryPrice == null) {
            i2 = 0;
        } else {
            i2 = introductoryPrice.hashCode();
        }
        int i6 = (((result + i2) * 31) + this.introductoryDays) * 31;
        Integer discount = this.discount;
        if (discount == null) {
            i3 = 0;
        } else {
            i3 = discount.hashCode();
        }
        int i7 = (i6 + i3) * 31;
        String offerToken = this.offerToken;
        if (offerToken == null) {
            i4 = 0;
        } else {
            i4 = offerToken.hashCode();
        }
        Subscription payload = this.payload;
        return ((i7 + i4) * 31) + (payload != null ? payload.hashCode() : 0);
    }

    public final String toString() {
        return "PremiumPrice(price=" + this.price + ", oldPrice=" + this.oldPrice + ", introductoryPrice=" + this.introductoryPrice + ", introductoryDays=" + this.introductoryDays + ", discount=" + this.discount + ", offerToken=" + this.offerToken + ", payload=" + this.payload + ")";
    }
}
