package achievements

import androidx.fragment.app.Fragment

/**
 * Base of the app's screen fragments: a plain Fragment, which the screens extend for their view
 * and lifecycle overrides. classId is the number each screen passes to tell itself apart from the
 * others on this base (0 when it passes none).
 */
abstract class BaseFragment(@JvmField val classId: Int) : Fragment() {
    constructor() : this(0)
}
