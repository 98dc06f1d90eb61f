package app.signup

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments: a plain DialogFragment, which the dialogs extend for their
 * view, window and lifecycle overrides. classId is the number each dialog passes to tell itself
 * apart from the others on this base (0 when it passes none).
 */
abstract class BaseDialogFragment(@JvmField val classId: Int) : DialogFragment() {
    constructor() : this(0)
}
