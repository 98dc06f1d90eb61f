/*
 * Holds one owned subscription as a fixed value: product id and display price, both refused as
 * null, an optional purchase token, and the renewal and purchase times as longs.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveSubscription {
    public final String productId;
    public final String formattedPrice;
    public final String token;
    public final long renewingAt;
    public final long purchasedAt;

    public ActiveSubscription(long renewingAt, String productId, String formattedPrice, long purchasedAt, String token) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(formattedPrice, "formattedPrice");
        this.productId = productId;
        this.formattedPrice = formattedPrice;
        this.token = token;
        this.renewingAt = renewingAt;
        this.purchasedAt = purchasedAt;
    }

    @Override
    public final String toString() {
        // The token is left out of this text, so printing the value does not show it.
        return "ActiveSubscription(productId='" + this.productId + "', formattedPrice='" + this.formattedPrice + "', renewingAt=" + this.renewingAt + ", purchasedAt=" + this.purchasedAt + ")";
    }
}
