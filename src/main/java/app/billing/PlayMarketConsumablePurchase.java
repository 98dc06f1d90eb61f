/*
 * Marks a Play Billing purchase as consumable by its type, and adds only a text form.
 */
package app.billing;

import kotlin.collections.CollectionsKt;
import com.android.billingclient.api.Purchase;


public final class PlayMarketConsumablePurchase extends PlayMarketPurchase {
    public PlayMarketConsumablePurchase(Purchase purchase) {
        super(purchase);
    }

    @Override
    public final String toString() {
        String id;
        StringBuilder sb = new StringBuilder("PlayMarketConsumablePurchase(id='");
        // Joins every product id with ", " and no limit, so products a and b give
        // PlayMarketConsumablePurchase(id='a, b').
        id = CollectionsKt.joinToString(this.purchase.getProducts(), ", ", "", "", -1, "...", null);
        return sb.append(id).append("')").toString();
    }
}
