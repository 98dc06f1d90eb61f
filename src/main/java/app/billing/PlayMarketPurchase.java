/*
 * Base for both purchase kinds, holding the Play Billing Purchase they wrap.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

public abstract class PlayMarketPurchase {
    public final Purchase purchase;

    public PlayMarketPurchase(Purchase purchase) {
        this.purchase = purchase;
    }
}
