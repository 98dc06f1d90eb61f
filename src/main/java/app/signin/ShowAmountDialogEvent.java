/*
 * Sign-in event that carries an amount for the amount dialog.
 */
package app.signin;

public final class ShowAmountDialogEvent extends SignInEvent {
    public final double amount;

    public ShowAmountDialogEvent(double amount) {
        this.amount = amount;
    }
}
