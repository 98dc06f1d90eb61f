package app.ads.restrictions;

/**
 * The account's restriction state: NotBlocked, WarningState (a block is coming) or BlockedState.
 */
public abstract class RestrictionState {
}
