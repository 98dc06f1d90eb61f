package app.ui.state;

/**
 * The block's data is still loading; the screen shows its progress indicator.
 */
public final class LoadingState extends ProfileState {
}
