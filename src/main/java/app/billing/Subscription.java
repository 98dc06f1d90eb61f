/*
 * Holds one subscription offer built around a Play Billing ProductDetails: product id, Period,
 * price as a long and as display text, currency, an optional intro price, offer tag and offer
 * code, and two int counts. The getters return fields directly, some under other names, so the raw
 * ProductDetails and the offer code travel with the offer.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.ProductDetails;

import text.StringFormatter;

public final class Subscription implements Offer {
    public final String formattedPrice;
    public final String introPrice;
    public final long priceMicros;
    public final String productId;
    public final Period period;
    public final String offerTag;
    public final int gracePeriodDays;
    public final int billingCycles;
    public final String currency;
    public final ProductDetails payload;
    public final String offerCode;

    /**
     * Only id, period, formattedPrice, currency and payload are checked for null. introPrice,
     * offerTag and offerCode may be null, and the ints are stored as given.
     */
    public Subscription(String id, Period period, long priceMicros, String formattedPrice, String introPrice, String offerTag, int gracePeriodDays, int billingCycles, String currency, ProductDetails payload, String offerCode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(formattedPrice, "formattedPrice");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.productId = id;
        this.period = period;
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.introPrice = introPrice;
        this.offerTag = offerTag;
        this.gracePeriodDays = gracePeriodDays;
        this.billingCycles = billingCycles;
        this.currency = currency;
        this.payload = payload;
        this.offerCode = offerCode;
    }

    public final String getProduct() {
        return this.productId;
    }

    public final long getPrice() {
        return this.priceMicros;
    }

    /**
     * Returns the introPrice field, which may be null.
     */
    public final String getRegularPrice() {
        return this.introPrice;
    }

    /**
     * Returns the gracePeriodDays field.
     */
    public final int getIntroPeriodDays() {
        return this.gracePeriodDays;
    }

    public final ProductDetails getProductDetails() {
        return this.payload;
    }

    /**
     * Returns the offerCode field, which may be null.
     */
    public final String getOfferToken() {
        return this.offerCode;
    }

    @Override
    public final String toString() {
        // Builds text such as Subscription(id='x', period=Monthly, formattedPrice=' and hands it
        // to StringFormatter.concat with the price and the closing quote and parenthesis.
        StringBuilder sb = new StringBuilder("Subscription(id='").append(this.productId).append("', period=").append(this.period).append(", formattedPrice='");
        return StringFormatter.concat(sb, this.formattedPrice, "')");
    }
}
