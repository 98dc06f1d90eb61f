/*
 * An app state with no fields, offered as four separate static instances, ONE through FOUR.
 */
package app.model3;

public final class Refreshed extends AppState {
    public static final Refreshed ONE = new Refreshed();
    public static final Refreshed TWO = new Refreshed();
    public static final Refreshed THREE = new Refreshed();
    public static final Refreshed FOUR = new Refreshed();
}
