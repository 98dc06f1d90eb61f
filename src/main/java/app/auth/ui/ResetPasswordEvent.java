/*
 * Payload-free auth event held as one shared instance, which the observer matches by equality.
 */
package app.auth.ui;

public final class ResetPasswordEvent extends AuthEvent {
    public static final ResetPasswordEvent INSTANCE;
    
    static {
        INSTANCE = new ResetPasswordEvent();
    }
}
