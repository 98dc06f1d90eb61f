package app.cancel

/**
 * The dialog's one-shot events under the name the fragment reads them by.
 */
typealias DealEvent = CancelBadDealDialogFragmentEffect
