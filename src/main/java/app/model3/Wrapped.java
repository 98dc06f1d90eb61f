/*
 * A command wrapping an account balance, stored without a null check.
 */
package app.model3;

public final class Wrapped extends Command {
    public final AppBalance account;

    public Wrapped(AppBalance account) {
        this.account = account;
    }
}
