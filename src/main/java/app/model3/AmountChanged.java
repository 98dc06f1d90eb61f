/*
 * An app state carrying a new amount as a double.
 */
package app.model3;

public final class AmountChanged extends AppState {
    public final double amount;

    public AmountChanged(double amount) {
        this.amount = amount;
    }
}
