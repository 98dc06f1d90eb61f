package app.main;

/**
 * One-off event of the main screen, sent by MainViewModel and handled by MainActivity.
 */
public abstract class ViewEvent {
}
