/*
 * Shared singleton click event for opening the currency list window, named "Currency list".
 */
package app.analytics;

public final class CurrencyListWindow extends UiClickEvent2 {
    public static final CurrencyListWindow INSTANCE = new CurrencyListWindow("Currency list", "open window", 5, 0);

    public CurrencyListWindow(String str, String str2, int i, int i2) {
        super(str, str2, i, i2);
    }
}
