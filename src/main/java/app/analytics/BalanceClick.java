/*
 * Shared singleton click event for the balance, named "Balance click" with an empty second string.
 */
package app.analytics;

public final class BalanceClick extends UiClickEvent2 {
    public static final BalanceClick INSTANCE = new BalanceClick("Balance click", "", 2, 0);

    public BalanceClick(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
