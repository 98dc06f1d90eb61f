/*
 * Marks a Play Billing purchase as a subscription by its type, and gives it a text form.
 */
package app.billing;

import kotlin.collections.CollectionsKt;
import com.android.billingclient.api.Purchase;


public final class PlayMarketSubscriptionPurchase extends PlayMarketPurchase {
    public PlayMarketSubscriptionPurchase(Purchase purchase) {
        super(purchase);
    }

    @Override
    public final String toString() {
        String id;
        StringBuilder sb = new StringBuilder("PlayMarketSubscriptionPurchase(id='");
        // Limit -1 lists every product id, so ids a and b give
        // PlayMarketSubscriptionPurchase(id='a, b').
        id = CollectionsKt.joinToString(this.purchase.getProducts(), ", ", "", "", -1, "...", null);
        return sb.append(id).append("')").toString();
    }
}
