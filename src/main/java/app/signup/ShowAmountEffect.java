package app.signup;

/**
 * Show the welcome bonus dialog.
 *
 * @property amount The displayed amount
 */
public final class ShowAmountEffect extends SignUpEffect {

    public final double amount;

    /**
     * Passed to the welcome bonus dialog when the effect is collected.
     */
    public ShowAmountEffect(double amount) {
        this.amount = amount;
    }

}
