/*
 * Sign-in event that carries an amount; the dialog for it is created with its flag false.
 */
package app.signin;

public final class ShowDialogAmountEvent extends SignInEvent {
    public final double amount;

    public ShowDialogAmountEvent(double amount) {
        this.amount = amount;
    }
}
