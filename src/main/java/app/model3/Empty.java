/*
 * An app state with no fields, shared through the static instance.
 */
package app.model3;

public final class Empty extends AppState {
    public static final Empty instance = new Empty();
}
