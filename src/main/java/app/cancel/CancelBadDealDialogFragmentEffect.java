package app.cancel;

/**
 * One-shot effect of the cancel-bad-deal dialog: a timer start, a dismiss or a reward ad.
 */
public abstract class CancelBadDealDialogFragmentEffect {
}
