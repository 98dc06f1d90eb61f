package app.billing;

import com.android.billingclient.api.Purchase;

import text.StringFormatter;
import util.Ids;

/**
 * Subscription variant of the Purchase wrapper; toString shows only the joined id and leaves the
 * other purchase fields out.
 */
public final class PlayMarketSubscriptionPurchase extends PlayMarketPurchase {
    public PlayMarketSubscriptionPurchase(Purchase purchase) {
        super(purchase);
    }

    @Override
    public final String toString() {
        String id;
        StringBuilder sb = new StringBuilder("PlayMarketSubscriptionPurchase(id='");
        id = Ids.join(this.purchase.a(), null, null, null, null, 63);
        return StringFormatter.concat(sb, id, "')");
    }
}
