/*
 * Stateless application state reached through its single shared INSTANCE.
 */
package app.model3;

public final class Loading extends AppState {
    public static final Loading INSTANCE = new Loading();
}
