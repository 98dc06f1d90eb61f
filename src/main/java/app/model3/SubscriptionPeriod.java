/*
 * The two subscription lengths, each with a code such as 1_year.
 */
package app.model3;

public enum SubscriptionPeriod {
    Annual("1_year"), Monthly("1_month");

    public final String code;

    SubscriptionPeriod(String code) {
        this.code = code;
    }
}
