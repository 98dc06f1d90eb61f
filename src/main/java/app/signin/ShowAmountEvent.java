/*
 * Screen event that carries an amount for the amount dialog.
 */
package app.signin;

public final class ShowAmountEvent extends SignInScreenEvent2 {
    public final double amount;

    public ShowAmountEvent(double amount) {
        this.amount = amount;
    }
}
