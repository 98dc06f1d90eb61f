/*
 * A single shared event that asks the dialog to close; handlers compare against instance.
 */
package app.screen;

public final class Dismiss extends DialogEvent {
    public static final Dismiss instance = new Dismiss();
}
