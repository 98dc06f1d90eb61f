/*
 * Auth event carrying an amount that the observer passes on to the dialog it shows.
 */
package app.auth.ui;

public final class ShowDialogEvent extends AuthEvent {
    public final double amount;

    public ShowDialogEvent(double d) {
        this.amount = d;
    }
}
