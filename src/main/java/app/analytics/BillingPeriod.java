/*
 * Billing periods, each with a fixed string value: none, monthly or yearly.
 */
package app.analytics;

public enum BillingPeriod {
    NONE("none"),
    MONTH("monthly"),
    YEAR("yearly");

    public final String value;

    BillingPeriod(String str) {
        this.value = str;
    }
}
