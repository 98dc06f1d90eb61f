/*
 * Enum of currencies, holding only USD.
 */
package app.model3;

public enum Currency {
    USD;

    private Currency() {
    }
}
