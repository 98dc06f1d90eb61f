package app.signup

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments: a plain DialogFragment, which the dialogs extend for their
 * view, window and lifecycle overrides.
 */
abstract class BaseDialogFragment : DialogFragment()
