package app.screen;

/**
 * One-off event of a dialog screen: a message to show, or the dialog to close.
 */
public abstract class DialogEvent {
}
