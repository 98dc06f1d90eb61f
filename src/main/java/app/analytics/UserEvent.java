package app.analytics;

/**
 * Screen events of the account dialogs, under the names the dialogs report them by.
 */
public final class UserEvent {
    // ResetPasswordDialog reports this each time its view is created.
    public static final ScreenEvent ResetPasswordDialogShown = new ScreenEvent("reset password");
}
