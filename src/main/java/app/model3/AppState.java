package app.model3;

/**
 * A state the app's screens react to: Idle, Loading, Refreshed, NoData ….
 */
public abstract class AppState {
}
