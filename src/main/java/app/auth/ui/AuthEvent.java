package app.auth.ui;

/**
 * One-off events of the general auth screen, handled by AuthStateObserver.
 */
public abstract class AuthEvent {
}
