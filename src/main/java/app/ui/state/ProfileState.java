package app.ui.state;

/**
 * State of one block of the lobby info screen (profile, balance, statistics): LoadingState until
 * its data arrives, then LoadedState with the data.
 */
public abstract class ProfileState {
}
